/*
 * Supplies a newly generated DeviceUniqueId as a Flow, with one failure type.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import kotlinx.coroutines.flow.Flow

interface UuidGeneratorGateway {
    class MissingSha256Exception : RuntimeException()

    fun generateNewUuid(): Flow<DeviceUniqueId>
}
