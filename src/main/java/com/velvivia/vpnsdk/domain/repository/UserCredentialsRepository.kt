/*
 * Saves, reads and clears UserCredentials, with every call returning a Flow and writes returning
 * Flow<Unit>.
 */
package com.velvivia.vpnsdk.domain.repository

import com.velvivia.vpnsdk.domain.value.UserCredentials
import kotlinx.coroutines.flow.Flow

interface UserCredentialsRepository {

  fun save(userCredentials: UserCredentials): Flow<Unit>

  fun get(): Flow<UserCredentials>

  fun clear(): Flow<Unit>
}
