/*
 * Adapts the domain refresh-token flow for the application layer by translating each domain status
 * into the interactor status of the same name. Failure details are passed through unchanged.
 */
package com.velvivia.vpnsdk.application.interactor.login

import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RefreshTokenInteractor(
    private val refreshTokenDomainInteractor: RefreshTokenDomainContract.DomainInteractor
) : RefreshTokenInteractorContract.Interactor {

    /**
     * Maps each domain refresh status to the matching interactor status.
     */
    override fun execute(): Flow<RefreshTokenInteractorContract.Status> {
        // No refresh is started here; the domain interactor does the work when the returned flow
        // is collected, and this flow only maps each emission.
        return refreshTokenDomainInteractor.execute()
            .map {
                // The when is the map result and has no else branch, so it must stay exhaustive:
                // any new domain status needs its own branch here.
                when (it) {
                    RefreshTokenDomainContract.Status.Success -> {
                        RefreshTokenInteractorContract.Status.Success
                    }
                    RefreshTokenDomainContract.Status.NotLoggedIn -> {
                        RefreshTokenInteractorContract.Status.NotLoggedIn
                    }
                    RefreshTokenDomainContract.Status.NotConnectedFailure -> {
                        RefreshTokenInteractorContract.Status.NotConnectedFailure
                    }
                    RefreshTokenDomainContract.Status.NotEligibleToRefreshToken -> {
                        RefreshTokenInteractorContract.Status.NotEligibleToRefreshToken
                    }
                    is RefreshTokenDomainContract.Status.UnableToRefreshTokenFailure -> {
                        // Failures carrying data are matched with is, and their throwable, code
                        // and reason are handed to the matching interactor status.
                        RefreshTokenInteractorContract.Status.UnableToRefreshTokenFailure(it.throwable)
                    }
                    is RefreshTokenDomainContract.Status.RefreshTokenServiceFailure -> {
                        RefreshTokenInteractorContract.Status.RefreshTokenServiceFailure(it.code, it.reason)
                    }
                    RefreshTokenDomainContract.Status.InvalidVpnSdkApiConfigurationFailure -> {
                        RefreshTokenInteractorContract.Status.InvalidVpnSdkApiConfigurationFailure
                    }
                }
            }
    }
}
