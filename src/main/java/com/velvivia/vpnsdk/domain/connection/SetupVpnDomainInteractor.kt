/*
 * Builds a VPN setup result inside one cold flow by chaining three lookups: the active session,
 * the credentials to authenticate with, and the best server for the requested location and
 * protocol. Each lookup reads only the first value of its source. The first lookup that comes up
 * empty ends the flow with its matching failure, so each path emits one status.
 */
package com.velvivia.vpnsdk.domain.connection

import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract.Status
import com.velvivia.vpnsdk.domain.gateway.SdkConfigurationGateway
import com.velvivia.vpnsdk.domain.interactor.ObtainBestServerDomainContract
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocol

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class SetupVpnDomainInteractor(
    private val obtainBestServerDomainInteractor: ObtainBestServerDomainContract.DomainInteractor,
    private val userSessionRepository: ActiveUserSessionRepository,
    private val userCredentialsRepository: UserCredentialsRepository,
    private val sdkConfigurationGateway: SdkConfigurationGateway
) : SetupVpnDomainContract.DomainInteractor {

    override fun execute(location: Location, vpnProtocol: VpnProtocol): Flow<Status> = flow {
        // Waits for the first session value; a source that completes without emitting counts as
        // not logged in.
        val currentSession = userSessionRepository.get().firstOrNull()
        if (currentSession == null) {
            emit(Status.UserNotLoggedInFailure)
            return@flow
        }
        // Credentials attached to the session take precedence over the stored ones.
        var userCredentials = currentSession.let {
            it.vpnCredentials
        }
        if (userCredentials == null) {
            // Fall back to the stored credentials, appending the configured auth suffix if any
            userCredentials = userCredentialsRepository.get().map {
                // Only the first stored value is used. A null or blank suffix leaves the username
                // unchanged, while suffix "corp" turns "user" into "user@corp".
                val suffix = sdkConfigurationGateway.authSuffix.firstOrNull()
                if (suffix.isNullOrBlank()) {
                    it
                } else {
                    it.copy(username = "${it.username}@$suffix")
                }
            }.firstOrNull()
        }
        if (userCredentials == null) {
            emit(Status.EmptyUserCredentialsFailure)
            return@flow
        }

        val obtainBestServerResponse = obtainBestServerDomainInteractor.execute(location, vpnProtocol)
            .firstOrNull()
        when (obtainBestServerResponse) {
            is ObtainBestServerDomainContract.Status.Success -> {
                emit(
                    Status.Success(
                        userCredentials = userCredentials,
                        bestServer = obtainBestServerResponse.server,
                        userSession = currentSession
                    )
                )
            }
            // A best-server flow that completes without emitting yields null, which is reported
            // the same as no servers found.
            ObtainBestServerDomainContract.Status.NoServersFound,
            is ObtainBestServerDomainContract.Status.UnableToObtainBestServer,
            null -> {
                emit(Status.NoBestServerFoundFailure)
            }
        }
    }
}
