/*
 * Defines the interactor contract that yields a device's unique id as a Status: success with the
 * id, or a failure with an optional cause.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import kotlinx.coroutines.flow.Flow

interface GetDeviceUniqueIdDomainContract {

    interface DomainInteractor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        data class Success(val deviceInfo: DeviceUniqueId) : Status()
        data class UnableToObtainDeviceInfoFailure(val throwable: Throwable?) : Status()
    }
}
