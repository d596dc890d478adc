/*
 * Produces a WorkManagerGateway from GatewayModule.createWorkManagerGateway, using the Application
 * from the provider. ConnectionUseCaseModule.createSessionInitializer takes this gateway type when
 * it builds ClearDataUseCaseImpl.
 */
package app.di3;

import android.app.Application;

import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerGatewayFactory implements Factory<WorkManagerGateway> {
    private final GatewayModule module;
    private final Provider<Application> applicationProvider;

    public WorkManagerGatewayFactory(GatewayModule module,
                                     Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static WorkManagerGatewayFactory create(GatewayModule module,
                                                   Provider<Application> applicationProvider) {
        return new WorkManagerGatewayFactory(module, applicationProvider);
    }

    /**
     * Looks up the Application and calls the module each time, so repeated get() calls share a
     * gateway only if the module returns the same one.
     */
    @Override
    public WorkManagerGateway get() {
        return provideWorkManagerGateway(module, applicationProvider.get());
    }

    /**
     * Static path for callers that already hold the Application; the result is checked by
     * Preconditions.checkNotNullFromProvides.
     */
    public static WorkManagerGateway provideWorkManagerGateway(GatewayModule module,
                                                               Application context) {
        return Preconditions.checkNotNullFromProvides(
                module.createWorkManagerGateway(context)
        );
    }
}
