/*
 * Refreshes the session token first and, only when the refresh succeeded or was not needed, loads
 * the active user session, fetches its servers and stores them through the locations repository,
 * emitting Success once for each value the store step emits. Every other refresh status maps onto
 * a matching update failure status, emitted as a single-item flow. Stages run strictly one after
 * another because each is chained with flatMapConcat.
 */
package com.velvivia.vpnsdk.application.interactor.server

import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.util.asFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

@FlowPreview
internal class UpdateServersInteractor(
    private val activeUserSessionRepository: ActiveUserSessionRepository,
    private val serversGateway: ServersGateway,
    private val locationsRepository: LocationsRepository,
    private val refreshTokenDomainInteractor: RefreshTokenDomainContract.DomainInteractor
) : UpdateServersContract.Interactor {

    override fun execute(): Flow<UpdateServersContract.Status> {
        // The trailing catch wraps the whole chain, so an exception from the refresh, session
        // lookup, fetch or storing ends the flow with one UnableToUpdateServersFailure instead of
        // propagating to the collector.
        return refreshTokenDomainInteractor
            .execute()
            .flatMapConcat { refreshTokenStatus ->
                when (refreshTokenStatus) {
                    // A refresh that was not needed is handled exactly like a successful one, so
                    // the fetch goes ahead with the session already stored.
                    RefreshTokenDomainContract.Status.Success,
                    RefreshTokenDomainContract.Status.NotEligibleToRefreshToken -> {
                        activeUserSessionRepository
                            .get()
                            .flatMapConcat { activeUserSession ->
                                serversGateway
                                    .fetchServers(activeUserSession)
                                    .flatMapConcat { servers -> locationsRepository.updateServers(servers) }
                                    .map { UpdateServersContract.Status.Success }
                            }
                    }
                    RefreshTokenDomainContract.Status.NotLoggedIn -> {
                        UpdateServersContract.Status.UserNotLoggedInFailure.asFlow()
                    }
                    RefreshTokenDomainContract.Status.InvalidVpnSdkApiConfigurationFailure -> {
                        UpdateServersContract.Status.InvalidVpnSdkApiConfigurationFailure.asFlow()
                    }
                    RefreshTokenDomainContract.Status.NotConnectedFailure -> {
                        UpdateServersContract.Status.NotConnectedFailure.asFlow()
                    }
                    is RefreshTokenDomainContract.Status.RefreshTokenServiceFailure -> {
                        // The refresh service's code and reason are passed through unchanged to
                        // the update failure.
                        UpdateServersContract.Status.UpdateServersServiceFailure(
                            code = refreshTokenStatus.code,
                            reason = refreshTokenStatus.reason
                        ).asFlow()
                    }
                    is RefreshTokenDomainContract.Status.UnableToRefreshTokenFailure -> {
                        UpdateServersContract.Status.UnableToUpdateServersFailure(
                            refreshTokenStatus.throwable
                        ).asFlow()
                    }
                }
            }.catch { throwable: Throwable ->
                emit(UpdateServersContract.Status.UnableToUpdateServersFailure(throwable))
            }
    }
}
