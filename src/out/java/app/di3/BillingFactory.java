/*
 * Supplies a ReadUseCase that ConnectionUseCaseModule.createInitializeAppUseCase builds from a
 * SingleUseCase. get() pulls that SingleUseCase from its provider and forwards both values to the
 * static provideBilling.
 */
package app.di3;

import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import app.usecase.SingleUseCase;
import usecase.ReadUseCase;

public final class BillingFactory implements Factory<ReadUseCase> {

    private final ConnectionUseCaseModule module;
    private final Provider<SingleUseCase> authSessionProvider;

    public BillingFactory(ConnectionUseCaseModule module, Provider<SingleUseCase> authSessionProvider) {
        this.module = module;
        this.authSessionProvider = authSessionProvider;
    }

    public static BillingFactory create(ConnectionUseCaseModule module, Provider<SingleUseCase> authSessionProvider) {
        return new BillingFactory(module, authSessionProvider);
    }

    public static ReadUseCase provideBilling(ConnectionUseCaseModule instance, SingleUseCase authSession) {
        return Preconditions.checkNotNullFromProvides(instance.createInitializeAppUseCase(authSession));
    }

    @Override
    public ReadUseCase get() {
        // A SingleUseCase is requested from the provider on each call, so any sharing depends on
        // how that provider is bound.
        return provideBilling(module, authSessionProvider.get());
    }
}
