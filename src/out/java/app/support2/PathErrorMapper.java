/*
 * Function1 singleton that DiagnosticsPathLoader passes to A; it returns ll.r_2.w of a new
 * PathFailure wrapping the Throwable, and invoke casts its argument to Throwable first.
 */
package app.support2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PathErrorMapper extends Lambda implements Function1 {

    public static final PathErrorMapper INSTANCE = new PathErrorMapper();

    public final ll.v_2 toFailure(Throwable it) {
        Intrinsics.f(it, "it");
        return ll.r_2.w(new DiagnosticsPathState.PathFailure(it));
    }

    PathErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return toFailure((Throwable) p1);
    }
}
