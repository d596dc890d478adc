/*
 * Imports credentials from a legacy store when no active session exists and reports the outcome as
 * a Status flow. The execute flow checks for an active session, reads the legacy credentials, logs
 * in with them, and on success fetches and saves protocols and servers for the session it reads
 * again after login, then clears the legacy credentials. Each failing step emits its own Status
 * and ends the flow. A failure during the post-login sync also clears the session and both
 * credential stores before reporting.
 */
package com.velvivia.vpnsdk.application.interactor.user

import com.cyvano.log.TimberBreeze
import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataContract.Status
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.util.catchOrEmpty
import com.velvivia.vpnsdk.util.onErrorComplete
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * Required because flatMapConcat is a preview API in kotlinx.coroutines.
 */
@FlowPreview
class ImportLegacyUserDataInteractor(
    private val userCredentialsRepository: UserCredentialsRepository,
    private val legacyCredentialsRepository: UserCredentialsRepository,
    private val userSessionRepository: ActiveUserSessionRepository,
    private val serversGateway: ServersGateway,
    private val protocolsGateway: ProtocolsGateway,
    private val protocolInfoRepository: ProtocolInfoRepository,
    private val locationsRepository: LocationsRepository,
    private val loginDomainInteractor: LoginDomainContract.DomainInteractor
) : ImportLegacyUserDataContract.Interactor {

    override fun execute(): Flow<Status> = flow {
        // The empty catch turns a failed session read into null, so a read error is treated like
        // having no session and the import goes ahead.
        val userSession = userSessionRepository.get().catch { }.firstOrNull()

        if (userSession != null) {
            TimberBreeze.d("Active session found, import skipped.")
            emit(Status.ImportNotNeeded)
            return@flow
        }

        TimberBreeze.d("Importing legacy data...")
        // If the read fails, NoLegacyDataFound is emitted. A null first value, whether from a
        // handled error or an empty source, ends the flow with no further status.
        val legacyCredentials = legacyCredentialsRepository.get().catchOrEmpty {
            TimberBreeze.e(it, "Legacy data not found, skipping import.")
            emit(Status.NoLegacyDataFound)
        }.firstOrNull() ?: return@flow

        // A login that throws emits UnableToImportLegacyDataFailure and ends here. A login that
        // returns a status is handled below.
        val importStatus = loginDomainInteractor.execute(legacyCredentials).catchOrEmpty {
            TimberBreeze.e(it, "Unable to update user data, skipping import.")
            emit(Status.UnableToImportLegacyDataFailure(it))
        }.firstOrNull() ?: return@flow

        // Only Success moves on to syncing data. Every other status is mapped to a failure in the
        // else branch.
        if (importStatus == LoginDomainContract.Status.Success) {
            // flatMapConcat runs each stage after the previous one emits, so servers are fetched
            // only once the protocol info has been saved.
            userSessionRepository.get().flatMapConcat { currentUserSession ->
                return@flatMapConcat protocolsGateway.fetchVpnProtocols(currentUserSession)
                    .flatMapConcat { response ->
                        protocolInfoRepository.saveProtocolsInfo(response)
                    }.flatMapConcat {
                        serversGateway.fetchServers(currentUserSession)
                    }.flatMapConcat { servers ->
                        locationsRepository.saveServers(servers)
                    }.flatMapConcat {
                        // Legacy credentials are cleared only after every fetch and save has
                        // succeeded. Errors from this clear are ignored.
                        legacyCredentialsRepository.clear().onErrorComplete()
                    }
            }.catchOrEmpty {
                TimberBreeze.e(it, "Unable to update user data, skipping import.")
                // Any failure above clears the session, user credentials and legacy credentials in
                // that order, ignoring cleanup errors. Each clear is awaited before the failure
                // is emitted.
                userSessionRepository.clear().onErrorComplete().firstOrNull()
                userCredentialsRepository.clear().onErrorComplete().firstOrNull()
                legacyCredentialsRepository.clear().onErrorComplete().firstOrNull()

                emit(Status.UnableToImportLegacyDataFailure(it))
            }.firstOrNull() ?: return@flow

            // Reaching here means the sync chain produced a value. An empty chain returns above
            // without emitting a status.
            TimberBreeze.d("Success importing legacy data.")
            emit(Status.SuccessfulImport)
        } else {
            // Success is already ruled out, so this branch handles only the failure statuses.
            when (importStatus) {
                is LoginDomainContract.Status.LoginServiceFailure -> {
                    TimberBreeze.d("Unable to update user data, skipping import.")
                    emit(
                        Status.LoginServiceFailure(
                            importStatus.code,
                            importStatus.reason
                        )
                    )
                }
                is LoginDomainContract.Status.UnableToLoginFailure -> {
                    TimberBreeze.d("Unable to update user data, skipping import.")
                    emit(Status.UnableToImportLegacyDataFailure(importStatus.throwable))
                }
                else -> {
                    // Unmatched statuses are reported by class name. orEmpty gives an empty name
                    // when simpleName is null, for example for an anonymous class.
                    TimberBreeze.d("Unable to update user data, skipping import.")
                    emit(
                        Status.LoginWithLegacyCredentialsFailure(
                            importStatus::class.simpleName.orEmpty()
                        )
                    )
                }
            }
        }
    }
}
