/*
 * Singleton one-argument Kotlin function that setVpnProtocol uses as the error callback of its
 * save and port request; invoke casts to Throwable and passes it to mr.a_2.a.d.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VpnProtocolErrorLogger extends Lambda implements Function1 {
    public static final VpnProtocolErrorLogger INSTANCE;

    VpnProtocolErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new VpnProtocolErrorLogger();
    }

    public final void handle(Throwable th) {
        mr.a_2.a.d(th);
    }

    @Override
    public Object invoke(Object object) {
        handle((Throwable) object);
        return Unit.INSTANCE;
    }
}
