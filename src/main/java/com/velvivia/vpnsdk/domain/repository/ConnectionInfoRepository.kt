/*
 * Saves and reads the current ConnectionInfo, with each call returning a Flow.
 */
package com.velvivia.vpnsdk.domain.repository

import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import kotlinx.coroutines.flow.Flow

interface ConnectionInfoRepository {

  fun save(connectionInfo: ConnectionInfo): Flow<Unit>

  fun get(): Flow<ConnectionInfo>
}
