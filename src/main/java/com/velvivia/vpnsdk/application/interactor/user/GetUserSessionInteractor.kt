/*
 * Turns the repository's active-session flow into status values: each session becomes a success,
 * an empty flow becomes an inactive session, and errors become a failure status.
 */
package com.velvivia.vpnsdk.application.interactor.user

import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.value.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

internal class GetUserSessionInteractor(
    private val userSessionRepository: ActiveUserSessionRepository
) : GetUserSessionContract.Interactor {

    override fun execute(): Flow<GetUserSessionContract.Status> = userSessionRepository.get()
        .map<UserSession.Active, GetUserSessionContract.Status> {
            GetUserSessionContract.Status.Success(it)
        }
        .onEmpty {
            emit(GetUserSessionContract.Status.Success(UserSession.Inactive))
        }.catch {
            emit(GetUserSessionContract.Status.UnableToObtainUserSessionFailure(it))
        }
}
