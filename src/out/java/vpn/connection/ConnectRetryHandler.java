/*
 * Sets the retry policy for the VPN connect step. It hands the error stream to retryWithDelay with
 * the config's connect retry count and delay, and treats the delay as milliseconds, so a delay of
 * 500 means 500 ms.
 */
package vpn.connection;

import app.animation.RxExtensionsKt;

import java.util.concurrent.TimeUnit;

final class ConnectRetryHandler extends en.p_2 implements dn.l_2 {
    final ConnectionExecutor.AutoConnectConfig config;

    public final nq.a_2 handle(ll.g_2 errors) {
        en.n_2.f(errors, "errors");
        return RxExtensionsKt.retryWithDelay(errors, this.config.getConnectRetryCount(), this.config.getConnectRetryDelay(), TimeUnit.MILLISECONDS);
    }

    ConnectRetryHandler(ConnectionExecutor.AutoConnectConfig config) {
        super(1);
        this.config = config;
    }

    @Override
    public Object invoke(Object o) {
        return handle((ll.g_2) o);
    }
}
