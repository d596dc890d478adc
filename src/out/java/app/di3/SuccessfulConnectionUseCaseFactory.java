/*
 * Supplies a DecisionSource. get() takes a SuccessCounter from its provider and hands it to
 * ConnectionUseCaseModule.createSuccessfulConnectionUseCase, which wraps it in a
 * ConnectionCountReviewSource. The constructor, create and the static provider give the same
 * result through instance or static calls.
 */
package app.di3;

import app.connection2.DecisionSource;
import app.data.SuccessCounter;

import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class SuccessfulConnectionUseCaseFactory implements Factory<DecisionSource> {
    private final ConnectionUseCaseModule module;
    private final Provider<SuccessCounter> repositoryProvider;

    public SuccessfulConnectionUseCaseFactory(ConnectionUseCaseModule module,
                                              Provider<SuccessCounter> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static SuccessfulConnectionUseCaseFactory create(ConnectionUseCaseModule module,
                                                            Provider<SuccessCounter> repositoryProvider) {
        return new SuccessfulConnectionUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Each call does a fresh SuccessCounter lookup and builds a new ConnectionCountReviewSource;
     * whether the counter itself is shared depends on the provider.
     */
    @Override
    public DecisionSource get() {
        return provideSuccessfulConnectionUseCase(module, repositoryProvider.get());
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static DecisionSource provideSuccessfulConnectionUseCase(
            ConnectionUseCaseModule module,
            SuccessCounter repository) {
        return Preconditions.checkNotNullFromProvides(
                module.createSuccessfulConnectionUseCase(repository)
        );
    }
}
