package app.net.mirror;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MirrorDefaults {

    // HTTP codes whose response is taken without trying further mirrors.
    private static final List breakingHttpCodes =
            CollectionsKt.o(new Integer[]{
                    401,
                    429
            });

    /**
     * Used by the MirrorInterceptor constructor when no breaking codes are passed.
     */
    public static final List getBreakingHttpCodes() {
        return breakingHttpCodes;
    }
}
