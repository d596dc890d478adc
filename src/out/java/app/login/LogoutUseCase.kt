/*
 * Logs a user out by optionally ending the remote session and then clearing stored credentials,
 * session and device data, in that order. Without force, the current session and API configuration
 * are paired, the session's access token is sent to the account gateway, and gateway errors are
 * only logged. The local clears are chained with flatMapLatest, so each one starts from the
 * previous one's emission. Success ends in LogoutIdle, and an error from the chain becomes
 * UnableToLogoutFailure.
 */
package app.login

import app.data.source.CertificateSource
import app.data.source.LogSource
import app.data.source.OptionsSource
import app.data.source.RemoteSource
import app.flow.catchAndRecover
import app.flow.emitUnitOnComplete
import app.flow.zipPairs
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.Logger
import vpn.config.ApiConfiguration
import vpn.config.Authentication

class LogoutUseCase(
    private val userCredentialsRepository: LogSource,
    private val userSessionRepository: OptionsSource,
    private val deviceUniqueIdRepository: CertificateSource,
    private val accountGateway: AccountGateway,
    private val apiConfigurationRepository: RemoteSource
) : LogoutInteractorContract {

    override fun refresh(force: Boolean): Flow<LogoutInteractorContract.Status> {
        // When forced, the remote session is left alone and only local data is cleared
        val localRemove = if (force) {
            // A single Unit is emitted at once, so the clearing chain below still runs exactly
            // once.
            flowOf(Unit)
        } else {
            userSessionRepository.get()
                .zipPairs(
                    apiConfigurationRepository.get()
                        .map { configuration -> configuration ?: ApiConfiguration() }
                )
                .flatMapLatest { pair ->
                    accountGateway.c(
                        (pair.first as Authentication.Active).accessToken,
                        pair.second
                    )
                        .catchAndRecover { throwable: Throwable ->
                            Logger.m(throwable, LOG_LOGIN_EXCEPTION)
                        }
                }
                .emitUnitOnComplete()
        }

        // Each clear starts only when the flow before it emits, so a flow that completes without
        // emitting stops the later clears.
        return localRemove
            .flatMapLatest { userCredentialsRepository.clear() }
            .flatMapLatest { userSessionRepository.clear() }
            .flatMapLatest { deviceUniqueIdRepository.clear() }
            .map<Unit, LogoutInteractorContract.Status> { LogoutInteractorContract.Status.LogoutIdle }
            .catchAndRecover { throwable: Throwable ->
                emit(LogoutInteractorContract.Status.UnableToLogoutFailure(throwable))
            }
    }

    private companion object {
        private const val LOG_LOGIN_EXCEPTION = "Error trying to logout the user session."
    }
}
