/*
 * Stores, reads and clears the active user session and reads the user account, with each call
 * returning a Flow.
 */
package com.velvivia.vpnsdk.domain.repository

import com.velvivia.vpnsdk.domain.value.UserAccount
import com.velvivia.vpnsdk.domain.value.UserSession
import kotlinx.coroutines.flow.Flow

interface ActiveUserSessionRepository {

  fun getUserAccount(): Flow<UserAccount>

  fun save(activeUserSession: UserSession.Active): Flow<Unit>

  fun get(): Flow<UserSession.Active>

  fun clear(): Flow<Unit>
}
