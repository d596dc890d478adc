/*
 * Function1 singleton that ChatConfigLoader applies to each zipped Pair, producing a
 * ChatConfigSuccess from the chat and user configurations; invoke casts its untyped argument to
 * Pair first.
 */
package app.support2;

import app.chat.ChatConfiguration;
import app.chat.UserConfiguration;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChatConfigMapper extends Lambda implements Function1 {

    public static final ChatConfigMapper INSTANCE = new ChatConfigMapper();

    public final ChatConfigState toSuccessState(Pair it) {
        Intrinsics.f(it, "it");
        // Relies on zipConfigurations' order: c() holds the chat configuration and d() the user
        // configuration.
        return new ChatConfigState.ChatConfigSuccess((ChatConfiguration) it.c(), (UserConfiguration) it.d());
    }

    ChatConfigMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return toSuccessState((Pair) p1);
    }
}
