package app.support2;

import app.support.config.TicketConfiguration;
import kotlin.jvm.internal.Intrinsics;

// Combines the diagnostics path (t) with the support tag (u) into a ticket configuration.
public final class SupportInfoZipper implements rl.b_2 {
    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.g(t, "t");
        Intrinsics.g(u, "u");
        String tag = (String) u;
        String path = (String) t;
        // Both arguments are Strings, so swapped inputs would not fail a cast. The tag must stay
        // first in the constructor.
        return new TicketConfiguration(rm.r_2.e(tag), path);
    }
}
