/*
 * Static-only helper that produces a ServiceController from a StartupLauncher and a
 * VpnEnabledQuery through AppModule.provideConnectOnBootService; the abstract class defines no
 * get().
 */
package app.di3;

import app.boot.StartupLauncher;
import app.service.ServiceController;
import dagger.internal.Factory;
import di.internal.Preconditions;
import vpn.connection.VpnEnabledQuery;

public abstract class LoggerFactory implements Factory<ServiceController> {

    public static ServiceController provideLogger(AppModule instance, StartupLauncher bootBroadcastReceiver, VpnEnabledQuery isConnectOnBootEnabledUserCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideConnectOnBootService(bootBroadcastReceiver, isConnectOnBootEnabledUserCase));
    }
}
