/*
 * Returns the stored device id, or creates, saves and emits a fresh UUID when storage yields none,
 * and wraps the outcome in a Status.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract.Status
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class GetDeviceUniqueIdDomainInteractor(
    private val deviceUniqueIdRepository: DeviceUniqueIdRepository,
    private val uuidGeneratorGateway: UuidGeneratorGateway
) : GetDeviceUniqueIdDomainContract.DomainInteractor {

    override fun execute(): Flow<Status> {
        // onEmpty fires only if get() completes without emitting. The new id is saved before it is
        // emitted, and catch turns any exception from reading, generating or saving into
        // UnableToObtainDeviceInfoFailure.
        return deviceUniqueIdRepository.get().onEmpty {
            val newId = uuidGeneratorGateway.generateNewUuid().first()
            deviceUniqueIdRepository.save(newId).first()
            emit(newId)
        }.map<_, Status> { id ->
            Status.Success(id)
        }.catch { throwable ->
            emit(Status.UnableToObtainDeviceInfoFailure(throwable))
        }
    }
}
