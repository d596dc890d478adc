/*
 * Stores a device unique ID in a proto DataStore, with reads, saves and clears as cold flows that
 * run only when collected.
 */
package com.velvivia.vpnsdk.data.repository

import androidx.datastore.core.DataStore
import com.velvivia.vpnsdk.data.DeviceUniqueIdProto
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class DataStoreDeviceUniqueIdRepository(
    private val uniqueIdStore: DataStore<DeviceUniqueIdProto>
) : DeviceUniqueIdRepository {

    override fun get(): Flow<DeviceUniqueId> = flow {
        // Reads only the current value, so the flow ends after at most one item.
        emit(uniqueIdStore.data.first())
    }.filter {
        // A blank ID, as after clear, gives an empty flow.
        it.uniqueId.isNotBlank()
    }.map {
        DeviceUniqueId(it.uniqueId)
    }

    override fun save(deviceUniqueId: DeviceUniqueId): Flow<Unit> = flow {
        uniqueIdStore.updateData {
            it.toBuilder().setUniqueId(deviceUniqueId.uniqueId).build()
        }
        // Emitted only once the write has finished.
        emit(Unit)
    }

    override fun clear(): Flow<Unit> = flow {
        uniqueIdStore.updateData {
            it.toBuilder().clear().build()
        }
        emit(Unit)
    }
}
