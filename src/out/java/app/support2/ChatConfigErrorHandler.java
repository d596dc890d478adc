/*
 * Function1 singleton that maps any Throwable to the result ll.r_2.w builds from
 * ChatConfigUnloaded.INSTANCE; ChatConfigLoader passes it to the A step of its chain.
 */
package app.support2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChatConfigErrorHandler extends Lambda implements Function1 {

    public static final ChatConfigErrorHandler INSTANCE = new ChatConfigErrorHandler();

    public final ll.v_2 toDefaultState(Throwable it) {
        Intrinsics.f(it, "it");
        return ll.r_2.w(ChatConfigState.ChatConfigUnloaded.INSTANCE);
    }

    ChatConfigErrorHandler() {
        super(1);
    }

    /**
     * Untyped Function1 entry point; the cast means a non-Throwable argument raises
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return toDefaultState((Throwable) p1);
    }
}
