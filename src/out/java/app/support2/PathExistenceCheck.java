/*
 * Function1 singleton that DiagnosticsPathLoader applies to the gateway's path string. It tests
 * the path with java.io.File.exists and returns ll.r_2.w of PathFound(path) when it exists,
 * otherwise of the PathUnset singleton. invoke casts its untyped argument to String.
 */
package app.support2;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PathExistenceCheck extends Lambda implements Function1 {

    public static final PathExistenceCheck INSTANCE = new PathExistenceCheck();

    public final ll.v_2 checkPathExists(String path) {
        Intrinsics.f(path, "path");
        ll.r_2 single;
        // File.exists is also true for a directory, so a directory path yields PathFound.
        if (new File(path).exists()) {
            single = ll.r_2.w(new DiagnosticsPathState.PathFound(path));
            Intrinsics.checkNotNull(single);
        }else{
            single = ll.r_2.w(DiagnosticsPathState.PathUnset.INSTANCE);
            Intrinsics.checkNotNull(single);
        }
        return single;
    }

    PathExistenceCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return checkPathExists((String) p1);
    }
}
