/*
 * Refreshes the server list and then the protocols, but only for an authenticated user, and turns
 * the result into a Status rather than an error.
 */
package com.telvedex.app.application.interactor.refreshservers

import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.repository.VpnSettingsRepository
import io.reactivex.Completable
import io.reactivex.Single

class RefreshServersInteractor(
    private val connectionGateway: VpnConnectionGateway,
    private val settingsRepository: VpnSettingsRepository,
    private val userAuthenticationGateway: UserAuthenticationGateway
) : RefreshServersContract.Interactor {

    override fun execute(): Single<RefreshServersContract.Status> {
        // An error from the authentication check itself is not caught below and still reaches the
        // subscriber as an error.
        return userAuthenticationGateway.isUserAuthenticated().flatMap {
            if (it) {
                // Servers update before protocols, and if either step fails the chain skips ahead
                // to Failure carrying that error.
                connectionGateway
                    .updateServers()
                    .andThen(connectionGateway.updateProtocols())
                    .andThen(
                        Completable
                            .defer { settingsRepository.updateLatestSeverRefresh() }
                            .onErrorComplete()
                    )
                    .andThen(Single.just<RefreshServersContract.Status>(RefreshServersContract.Status.Success))
                    .onErrorResumeNext { Single.just(RefreshServersContract.Status.Failure(it)) }
            } else {
                Single.just(RefreshServersContract.Status.UserNotAuthenticatedFailure)
            }
        }
    }

}
