/*
 * Logs the user out as a cold flow that does nothing until collected. It reads the active session,
 * sends its access token to the account gateway, then clears stored credentials, the session and
 * the device unique id, strictly in that order. Each value reaching the end becomes Success, and
 * any exception raised upstream becomes UnableToLogoutFailure.
 */
package com.velvivia.vpnsdk.application.interactor.login

import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.util.onErrorComplete
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

/**
 * The opt-in annotations are needed because the chain uses flatMapConcat.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class LogoutInteractor(
    private val userCredentialsRepository: UserCredentialsRepository,
    private val userSessionRepository: ActiveUserSessionRepository,
    private val deviceUniqueIdRepository: DeviceUniqueIdRepository,
    private val accountGateway: AccountGateway
) : LogoutInteractorContract.Interactor {

    /**
     * Example:
     * {
     *     accountGateway.logout(accessToken)
     *     userCredentialsRepository.clear()
     *     userSessionRepository.clear()
     *     deviceUniqueIdRepository.clear()
     *
     *     emit(Status.Success)
     * }
     */
    override fun execute(): Flow<LogoutInteractorContract.Status> {
        // Each step starts only after the previous flow emits, so a step that emits nothing
        // silently skips the later clears and no status is emitted; the cast widens the type so
        // catch may emit a failure.
        return userSessionRepository.get()
            .flatMapConcat { session -> accountGateway.logout(session.accessToken) }
            .onErrorComplete()
            .flatMapConcat { userCredentialsRepository.clear() }
            .flatMapConcat { userSessionRepository.clear() }
            .flatMapConcat { deviceUniqueIdRepository.clear() }
            .map { LogoutInteractorContract.Status.Success as LogoutInteractorContract.Status }
            .catch { exception ->
                emit(LogoutInteractorContract.Status.UnableToLogoutFailure(exception))
            }
    }
}
