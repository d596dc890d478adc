/*
 * Imports credentials left by an older login into the current session, then loads the server list
 * for that session. A single flow runs the steps in order: skip the import if a session exists,
 * read the legacy credentials, refresh the login with them, fetch and store servers, then clear
 * the legacy credentials. Each failure branch logs, emits one LegacyImportResult describing the
 * outcome and ends the flow. Success is emitted only after the server chain yields a value.
 */
package app.auth.legacy

import app.auth2.LoginResult
import app.auth2.TokenRefresher
import app.data.source.LogSource
import app.data.source.OptionsSource
import app.data.source.ProfileRepository
import app.data.source.RemoteSource
import app.flow.catchWithResult
import app.flow.emitUnitOnComplete
import app.flow.zipPairs
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import logging.Logger
import vpn.config.ApiConfiguration

/**
 * Two LogSource instances are injected: one holds current user credentials and the other holds
 * legacy credentials. Both are cleared when the server import fails.
 */
class LegacyImportUseCase(
    private val userCredentialsRepository: LogSource,
    private val legacyCredentialsRepository: LogSource,
    private val userSessionRepository: OptionsSource,
    private val serversGateway: ServersGateway,
    private val locationsRepository: ProfileRepository,
    private val loginDomainInteractor: TokenRefresher,
    private val apiConfigurationRepository: RemoteSource
) : ImportUseCase {

    override fun execute(): Flow<LegacyImportResult> =
        flow {
            // The empty catch swallows read errors, so a failing session read counts as no session
            // and the import goes ahead. Any non-null first value means a session is already
            // active.
            if (userSessionRepository.get()
                .catch { }
                .firstOrNull() != null
            ) {
                Logger.info("Active session found, import skipped.")
                emit(LegacyImportResult.LegacyImportSkipped)
                return@flow
            }

            Logger.info("Importing legacy data...")

            // getting legacy credentials
            val legacyCredentials = legacyCredentialsRepository.get()
                .catchWithResult { cause ->
                    Logger.warn(cause, "Legacy data not found, skipping import.")
                    // The handler reports missing legacy data. If no credentials come through,
                    // firstOrNull gives null and the elvis below ends the flow, so the login
                    // refresh never runs.
                    emit(LegacyImportResult.LegacyDataNotFound)
                }
                .firstOrNull() ?: return@flow

            // updating user data with the legacy credentials
            val loginResponse = loginDomainInteractor.refresh(legacyCredentials)
                .catchWithResult { cause ->
                    Logger.warn(cause, "Unable to update user data, skipping import.")
                    // A thrown refresh error becomes ImportFailed carrying the cause. As above, a
                    // null first value stops the flow here.
                    emit(LegacyImportResult.ImportFailed(cause))
                }
                .firstOrNull() ?: return@flow

            // checking the login result
            when (loginResponse) {
                is LoginResult.LoginServiceFailure -> {
                    Logger.info("Unable to update user data, skipping import.")
                    // A service failure passes its code and reason straight into the result.
                    emit(
                        LegacyImportResult.UserDataUpdateFailed(
                            loginResponse.code,
                            loginResponse.reason
                        )
                    )
                    return@flow
                }
                is LoginResult.UnableToLoginFailure -> {
                    Logger.info("Unable to update user data, skipping import.")
                    emit(LegacyImportResult.ImportFailed(loginResponse.throwable))
                    return@flow
                }
                // An Unauthenticated result emits its outcome and ends the flow; a successful
                // login goes on to the server import.
                LoginResult.Unauthenticated -> {
                    Logger.info("Unable to update user data, skipping import.")
                    // The result carries only the class name of the login result.
                    emit(LegacyImportResult.UnknownImportFailure(loginResponse::class.simpleName.orEmpty()))
                    return@flow
                }
                else -> Unit
            }

            // importing servers list
            userSessionRepository
                .get()
                .zipPairs(
                    apiConfigurationRepository
                        .get()
                        .wrapCredentialsFlow()
                )
                .flatMapConcat { (session, credentials) ->
                    serversGateway
                        .fetchServers(session, credentials)
                        .flatMapConcat {
                            // Each session and configuration pair from zipPairs fetches servers
                            // and stores them before the legacy credentials are cleared. The value
                            // this chain yields is what firstOrNull checks below.
                            locationsRepository.insertAll(it)
                        }
                        .flatMapConcat {
                            legacyCredentialsRepository.clear().emitUnitOnComplete()
                        }
                }
                .catchWithResult { cause ->
                    Logger.warn(cause, "Unable to update user data, skipping import.")
                    // The handler clears the session, user credentials and legacy credentials in
                    // that order. It collects this chain to completion before emitting
                    // ImportFailed, so the failure is reported only after stored state is reset.
                    userSessionRepository.clear()
                        .flatMapConcat {
                            userCredentialsRepository.clear()
                        }
                        .flatMapConcat {
                            legacyCredentialsRepository.clear()
                        }
                        .emitUnitOnComplete()
                        .collect()
                    emit(LegacyImportResult.ImportFailed(cause))
                }
                .firstOrNull() ?: return@flow

            Logger.info("Success importing legacy data.")
            // This is reached only when the server chain produced a non-null first value.
            emit(LegacyImportResult.LegacyImportSucceeded)
        }

    /**
     * The wrapper maps each null configuration to a default ApiConfiguration(), so fetchServers
     * never receives null.
     */
    private class CredentialsFlowWrapper(
        private val source: Flow<ApiConfiguration?>
    ) : Flow<ApiConfiguration> {

        override suspend fun collect(collector: FlowCollector<ApiConfiguration>) {
            source.collect(CredentialsFlowCollector(collector))
        }

        private class CredentialsFlowCollector(
            private val collector: FlowCollector<ApiConfiguration>
        ) : FlowCollector<ApiConfiguration?> {

            /**
             * Values pass through one by one in source order, and null is replaced at emit time.
             */
            override suspend fun emit(value: ApiConfiguration?) {
                collector
                    .emit(value ?: ApiConfiguration())
            }
        }
    }

    /**
     * Used on the configuration flow before it is zipped with the session flow.
     */
    private fun Flow<ApiConfiguration?>.wrapCredentialsFlow() =
        CredentialsFlowWrapper(this)
}
