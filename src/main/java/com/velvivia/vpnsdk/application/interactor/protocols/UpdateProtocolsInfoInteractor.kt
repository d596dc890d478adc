/*
 * Refreshes the access token, then fetches the VPN protocol list for the active session, replaces
 * the stored list with it, and reports the outcome as a flow of Status values. Each refresh-token
 * outcome maps to a branch: success or not-eligible continue to the fetch, and every other outcome
 * becomes a single matching failure status. The stages are chained with flatMapConcat, so each one
 * starts only after the previous one emits. The trailing catch turns a thrown exception into a
 * failure status.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract.Interactor
import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract.Status
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract.DomainInteractor
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import com.velvivia.vpnsdk.util.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class UpdateProtocolsInfoInteractor(
    private val activeUserSessionRepository: ActiveUserSessionRepository,
    private val protocolsGateway: ProtocolsGateway,
    private val refreshTokenDomainInteractor: DomainInteractor,
    private val protocolInfoRepository: ProtocolInfoRepository
) : Interactor {

    /**
     * The returned Flow is cold: no refresh, fetch or store work happens until a collector
     * subscribes.
     */
    override fun execute(): Flow<Status> {
        return refreshTokenDomainInteractor.execute().flatMapConcat { refreshTokenStatus ->
            when (refreshTokenStatus) {
                // A session that is not eligible for a refresh goes ahead with its current token,
                // the same as after a successful refresh.
                RefreshTokenDomainContract.Status.Success,
                RefreshTokenDomainContract.Status.NotEligibleToRefreshToken -> {
                    // If the session flow emits more than once, flatMapConcat runs the whole
                    // fetch, clear and save sequence once per emission, one after another.
                    activeUserSessionRepository.get().flatMapConcat { activeUserSession ->
                        // Fetch the fresh list, then clear the stored protocols and save it
                        protocolsGateway.fetchVpnProtocols(activeUserSession).flatMapConcat { protocolsList ->
                            protocolInfoRepository.clear().flatMapConcat {
                                protocolInfoRepository.saveProtocolsInfo(protocolsList)
                            }
                        }.map {
                            // One Success is emitted for each value the save flow emits, so a save
                            // that completes without emitting produces no status at all.
                            Status.Success
                        }
                    }
                }
                is RefreshTokenDomainContract.Status.RefreshTokenServiceFailure -> {
                    // The service's code and reason pass through unchanged, so callers see the
                    // refresh-token service error as a protocols-update failure.
                    Status.UpdateVpnProtocolsInfoServiceFailure(
                        refreshTokenStatus.code,
                        refreshTokenStatus.reason
                    ).asFlow()
                }
                is RefreshTokenDomainContract.Status.UnableToRefreshTokenFailure -> {
                    Status.UnableToUpdateVpnProtocolsInfoFailure(
                        refreshTokenStatus.throwable
                    ).asFlow()
                }
                RefreshTokenDomainContract.Status.NotLoggedIn -> {
                    Status.UserNotLoggedInFailure.asFlow()
                }
                RefreshTokenDomainContract.Status.NotConnectedFailure -> {
                    Status.NotConnectedFailure.asFlow()
                }
                RefreshTokenDomainContract.Status.InvalidVpnSdkApiConfigurationFailure -> {
                    Status.InvalidVpnSdkApiConfigurationFailure.asFlow()
                }
            }
        }.catch {
            // Any exception thrown upstream, whether from the token refresh, session lookup,
            // clearing, fetching or saving, ends the flow with this failure instead of
            // propagating. Because clearing runs after the fetch, a failed fetch leaves the
            // earlier list in the store.
            emit(Status.UnableToUpdateVpnProtocolsInfoFailure(it))
        }
    }
}
