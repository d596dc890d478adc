/*
 * Turns the repository's account stream into a flow of Status values. A non-null account becomes
 * Success, a null one becomes NotLoggedIn, and an upstream error is emitted as a failure status
 * instead of being thrown.
 */
package com.velvivia.vpnsdk.application.interactor.user

import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractorContract.Status
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.util.firstAsOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetUserAccountInteractor(
    private val userSessionRepository: ActiveUserSessionRepository
) : GetUserAccountInteractorContract.Interactor {

    /**
     * The catch comes after map, so exceptions from the repository, firstAsOptional or the mapping
     * all reach collectors as UnableToObtainAccountInfoFailure.
     */
    override fun execute(): Flow<Status>  = userSessionRepository
        .getUserAccount()
        .firstAsOptional()
        .map { userAccount ->
            if (userAccount != null) {
                Status.Success(userAccount)
            } else {
                Status.NotLoggedIn
            }
        }.catch { error -> emit(Status.UnableToObtainAccountInfoFailure(error)) }
}
