package app.auth

import androidx.datastore.core.DataStore
import app.data.source.CertificateSource
import app.proto.UniqueId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import vpn.config.DeviceId

/**
 * Repository for getting and saving the unique ID of the device.
 *
 * The unique ID is kept in a DataStore.
 */

class UniqueIdRepository(private val uniqueIdStore: DataStore<UniqueId>) : CertificateSource {
    override fun find(deviceUniqueId: DeviceId): Flow<Unit> = flow<Unit> {
        uniqueIdStore.updateData {
            it.toBuilder().setUniqueId(deviceUniqueId.id).build()
        }
        // Emitted only once the new ID has been written.
        emit(Unit)
    }

    // Emits nothing when no unique ID has been stored yet
    override fun get(): Flow<DeviceId> = flow {
        emit(uniqueIdStore.data.first())
    }.filter {
        // Whitespace-only IDs count as absent too, so the flow completes without emitting.
        !it.uniqueId.isBlank()
    }.map {
        DeviceId(it.uniqueId)
    }

    override fun clear(): Flow<Unit> = flow<Unit> {
        uniqueIdStore.updateData {
            // Resets every field of the stored message, not only the ID.
            it.toBuilder().clear().build()
        }
        emit(Unit)
    }
}
