/*
 * Singleton one-argument Kotlin function that listenToVpnConnectionState uses as its error
 * callback; invoke casts to Throwable and passes it, with a fixed message about reading the
 * connection state, to mr.a_2.a.e.
 */
package app.vpnsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConnectionStateErrorLogger extends Lambda implements Function1 {
    public static final ConnectionStateErrorLogger INSTANCE;

    ConnectionStateErrorLogger() {
        super(1);
    }

    static {
        INSTANCE = new ConnectionStateErrorLogger();
    }

    public final void handle(Throwable th) {
        mr.a_2.a.e(th, "Error while reading vpn connection state");
    }

    @Override
    public Object invoke(Object object) {
        handle((Throwable) object);
        return Unit.INSTANCE;
    }
}
