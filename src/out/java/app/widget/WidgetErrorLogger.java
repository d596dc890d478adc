/*
 * Shared single-argument function that logs a Throwable with a fixed widget message and returns
 * Unit. WidgetViewModel passes it as the error callback of its VPN status subscription.
 */
package app.widget;

import dn.Function1;
import en.Lambda;
import mr.a_2;
import qm.Unit;

final class WidgetErrorLogger extends Lambda implements Function1 {
    public static final WidgetErrorLogger INSTANCE = new WidgetErrorLogger();

    WidgetErrorLogger() {
        super(1);
    }

    public final void logListenError(Throwable th) {
        a_2.a.e(th, "Widget - Unable to listen vpn status");
    }

    @Override // dn.Function1
    public Object invoke(Object obj) {
        logListenError((Throwable) obj);
        return Unit.a;
    }
}
