/*
 * Saves an API configuration to a DataStore of DnsSettings protos and reads it back. find replaces
 * the stored message and marks it NOT_DEFAULT. get maps one snapshot back to ApiConfiguration, or
 * to null while the flag is DEFAULT. Both flows are cold, so nothing is written or read until they
 * are collected.
 */
package app.auth

import androidx.datastore.core.DataStore
import app.data.source.RemoteSource
import app.proto.DefaultStatus
import app.proto.DnsSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import vpn.config.ApiConfiguration

/**
 * Repository for saving and getting the API configuration.
 */

class ApiConfigRepository(private val apiConfigurationStore: DataStore<DnsSettings>) :
    RemoteSource {


    override fun find(apiConfiguration: ApiConfiguration): Flow<Unit> = flow<Unit> {
        apiConfigurationStore.updateData {
            // clear() drops all earlier fields, so the lists and the header map are replaced
            // rather than appended to.
            it.toBuilder().clear()
                .setIsDefaultFlag(DefaultStatus.NOT_DEFAULT)
                .addAllProtectedDns(apiConfiguration.protectedDns)
                .putAllHeaders(apiConfiguration.headers)
                .addAllMirrors(apiConfiguration.mirrors)
                .addAllPartnerDns(apiConfiguration.partnerDns)
                .build()
        }
        // Unit is emitted only after updateData has returned.
        emit(Unit)
    }

    // Emits null while the stored settings are still the defaults
    override fun get(): Flow<ApiConfiguration?> = flow {
        // first() takes a single snapshot, so get completes after one emission and does not follow
        // later updates.
        emit(apiConfigurationStore.data.first())
    }.map { settings ->
        if (settings.isDefaultFlag == DefaultStatus.DEFAULT) {
            null
        } else {
            ApiConfiguration(
                protectedDns = settings.protectedDnsList,
                partnerDns = settings.partnerDnsList,
                headers = settings.headersMap,
                mirrors = settings.mirrorsList
            )
        }
    }
}
