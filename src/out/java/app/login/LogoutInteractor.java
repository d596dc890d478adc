/*
 * Stores three collaborators: an OptionsSource kept as userSessionRepository, an AccountGateway
 * and an UpdateExternalConfigurationInteractor. The class defines nothing beyond its constructor,
 * which checks each argument and keeps it in a final field.
 */
package app.login;

import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

import en.Intrinsics;

import app.auth2.UpdateExternalConfigurationInteractor;
import app.data.source.OptionsSource;

public final class LogoutInteractor implements LoginWithRefreshTokenInteractor {
    private final AccountGateway accountGateway;
    private final UpdateExternalConfigurationInteractor updateExternalConfigurationInteractor;
    private final OptionsSource userSessionRepository;

    public LogoutInteractor(OptionsSource userSessionRepository, AccountGateway accountGateway, UpdateExternalConfigurationInteractor updateExternalConfigurationDomainInteractor) {
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(accountGateway, "accountGateway");
        // The parameter is named updateExternalConfigurationDomainInteractor but fills the field
        // updateExternalConfigurationInteractor. The check label follows the parameter name.
        Intrinsics.checkNotNullParameter(updateExternalConfigurationDomainInteractor, "updateExternalConfigurationDomainInteractor");
        this.userSessionRepository = userSessionRepository;
        this.accountGateway = accountGateway;
        this.updateExternalConfigurationInteractor = updateExternalConfigurationDomainInteractor;
    }
}
