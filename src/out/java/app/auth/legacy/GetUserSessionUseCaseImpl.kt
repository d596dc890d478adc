/*
 * Maps the Authentication stream from an OptionsSource into SessionStateUpdate values for
 * collectors, starting with a LoggedOut Loaded state and ending with a single Failed state if the
 * stream throws.
 */
package app.auth.legacy

import app.data.source.OptionsSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import vpn.config.Authentication

class GetUserSessionUseCaseImpl(
    private val userSessionRepository: OptionsSource
) : GetUserSessionInteractor {

    override fun execute(): Flow<SessionStateUpdate> {
        val sessionFlow: Flow<Authentication> = userSessionRepository.get()

        // Every session value, active or not, is passed on as Loaded; upstream errors
        // are turned into Failed by the catch below.
        val sessionStates: Flow<SessionStateUpdate> = sessionFlow.map { domainSession ->
                SessionStateUpdate.Loaded(domainSession)
            }

        // Emitted before the repository flow is collected, so a collector sees LoggedOut even if
        // the source has not produced a value yet.
        val withLoadingFallback = sessionStates.onStart {
                val initialState = SessionStateUpdate.Loaded(Authentication.LoggedOut)
                emit(initialState)
            }

        return withLoadingFallback.catch { throwable ->
                val errorState = SessionStateUpdate.Failed(throwable)
                emit(errorState)
            }
    }
}
