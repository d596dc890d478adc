/*
 * Produces an EvneNoStrategyGateway from GatewayModule.createEvneNoStrategyGateway, resolving the
 * Application from its provider each time get() runs. The create and static provide methods mirror
 * the constructor and get(), so wiring code can use either path.
 */
package app.di3;

import android.app.Application;

import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;

import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class EvneNoStrategyGatewayFactory implements Factory<EvneNoStrategyGateway> {
    private final GatewayModule module;
    private final Provider<Application> applicationProvider;

    public EvneNoStrategyGatewayFactory(GatewayModule module,
                                          Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static EvneNoStrategyGatewayFactory create(GatewayModule module,
                                                        Provider<Application> applicationProvider) {
        return new EvneNoStrategyGatewayFactory(module, applicationProvider);
    }

    /**
     * Nothing is cached: each call fetches the Application again and asks the module for a
     * gateway.
     */
    @Override
    public EvneNoStrategyGateway get() {
        return provideEvneNoStrategyGateway(module, applicationProvider.get());
    }

    /**
     * The Application is passed as the module's context argument, and the result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static EvneNoStrategyGateway provideEvneNoStrategyGateway(GatewayModule module,
                                                                         Application context) {
        return Preconditions.checkNotNullFromProvides(
                module.createEvneNoStrategyGateway(context)
        );
    }
}
