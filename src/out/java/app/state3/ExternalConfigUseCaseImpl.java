/*
 * Holds two collaborators for an ExternalConfigUseCase, each null-checked in the constructor and
 * kept in a final field.
 */
package app.state3;

import app.auth2.Command3;
import app.data.source.RemoteSource;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalConfigUseCaseImpl implements ExternalConfigUseCase {
    private final RemoteSource apiConfigurationRepository;
    private final Command3 updateExternalConfigurationDomainInteractor;

    public ExternalConfigUseCaseImpl(RemoteSource apiConfigurationRepository, Command3 updateExternalConfigurationDomainInteractor) {
        // Both checks run before either assignment, and the exception message names the null
        // parameter.
        Intrinsics.checkNotNullParameter(apiConfigurationRepository, "apiConfigurationRepository");
        Intrinsics.checkNotNullParameter(updateExternalConfigurationDomainInteractor, "updateExternalConfigurationDomainInteractor");
        this.apiConfigurationRepository = apiConfigurationRepository;
        this.updateExternalConfigurationDomainInteractor = updateExternalConfigurationDomainInteractor;
    }
}
