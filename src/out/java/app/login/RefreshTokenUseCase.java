/*
 * Keeps a TokenRequester and an UpdateExternalConfigurationInteractor, both checked in the
 * constructor and stored in final fields. The class adds no methods of its own.
 */
package app.login;

import app.auth2.TokenRequester;
import app.auth2.UpdateExternalConfigurationInteractor;

import en.Intrinsics;

public final class RefreshTokenUseCase implements PurchaseUseCase {
    private final TokenRequester refreshTokenInteractor;
    private final UpdateExternalConfigurationInteractor updateExternalConfigurationContract;

    /**
     * The parameter names carry a Domain infix that the field names drop. The check labels follow
     * the parameter names.
     */
    public RefreshTokenUseCase(TokenRequester refreshTokenDomainInteractor, UpdateExternalConfigurationInteractor updateExternalConfigurationDomainContract) {
        Intrinsics.checkNotNullParameter(refreshTokenDomainInteractor, "refreshTokenDomainInteractor");
        Intrinsics.checkNotNullParameter(updateExternalConfigurationDomainContract, "updateExternalConfigurationDomainContract");
        this.refreshTokenInteractor = refreshTokenDomainInteractor;
        this.updateExternalConfigurationContract = updateExternalConfigurationDomainContract;
    }
}
