/*
 * Static-only helper that hands a ConnectionExecutor to AppModule.provideConnectOnBootHandler and
 * returns the ServiceManager it builds; the abstract class defines no get().
 */
package app.di3;

import app.service.ServiceManager;
import dagger.internal.Factory;
import di.internal.Preconditions;
import vpn.connection.ConnectionExecutor;

public abstract class ServiceLocatorFactory implements Factory<ServiceManager> {

    public static ServiceManager provideServiceLocator(AppModule instance, ConnectionExecutor connectUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideConnectOnBootHandler(connectUseCase));
    }
}
