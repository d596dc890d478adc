/*
 * Saves, reads and clears the DeviceUniqueId; writes return Flow<Unit> and reads return
 * Flow<DeviceUniqueId>.
 */
package com.velvivia.vpnsdk.domain.repository

import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import kotlinx.coroutines.flow.Flow

interface DeviceUniqueIdRepository {
  fun save(deviceUniqueId: DeviceUniqueId): Flow<Unit>

  fun get(): Flow<DeviceUniqueId>

  fun clear(): Flow<Unit>
}
