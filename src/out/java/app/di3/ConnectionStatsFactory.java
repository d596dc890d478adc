/*
 * Static-only helper that turns a GatewayUseCase into a StatusHandle via
 * SupportModule.provideSupportUserConfig; it is abstract and has no get().
 */
package app.di3;

import app.contract.StatusHandle;
import dagger.internal.Factory;
import di.internal.Preconditions;
import usecase.GatewayUseCase;

public abstract class ConnectionStatsFactory implements Factory<StatusHandle> {

    public static StatusHandle create(
            SupportModule instance,
            GatewayUseCase apiClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideSupportUserConfig(apiClient));
    }
}
