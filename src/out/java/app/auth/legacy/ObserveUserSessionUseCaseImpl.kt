/*
 * Converts the UserAccount values read from an OptionsSource into SessionEvent values: a non-null
 * account becomes Updated, null becomes Cleared, and a thrown error is reported as Failed through
 * catchAndRecover.
 */
package app.auth.legacy

import app.data.source.OptionsSource
import app.flow.catchAndRecover
import app.flow.collectOnce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import vpn.config.UserAccount

class ObserveUserSessionUseCaseImpl(
    private val userSessionRepository: OptionsSource
) : GetUserAccountInteractor {

    override fun execute(): Flow<SessionEvent> {
        val sessionFlow: Flow<UserAccount?> =
            userSessionRepository.fetchAll()
                .collectOnce()

        val sessionEvents: Flow<SessionEvent> = sessionFlow.map(
            transform = { integration ->
                val result =
                    if (integration != null) {
                        SessionEvent.Updated(integration)
                    } else {
                        // Null maps to the Cleared object, so collectors get an event rather than
                        // nothing when no account is present.
                        SessionEvent.Cleared
                    }
                result
            }
        )

        return sessionEvents.catchAndRecover { throwable ->
            emit(SessionEvent.Failed(throwable))
        }
    }
}
