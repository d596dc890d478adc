/*
 * Binds each domain repository interface to its storage-backed implementation. Most wrap a typed
 * DataStore, and the connection info repository is scoped so one instance is shared. There are two
 * UserCredentialsRepository bindings: the unqualified one is backed by DataStore, and a Named one
 * reads legacy credentials from SharedPreferences. The qualifier keeps Dagger from treating the
 * two as a duplicate binding.
 */
package com.velvivia.vpnsdk.sdk.di.module

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore

import com.velvivia.vpnsdk.data.ActiveUserSessionProto
import com.velvivia.vpnsdk.data.DeviceUniqueIdProto
import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.data.UserCredentialsProto
import com.velvivia.vpnsdk.data.VpnProtocolsInfoProto
import com.velvivia.vpnsdk.data.repository.DataStoreActiveUserSessionRepository
import com.velvivia.vpnsdk.data.repository.DataStoreDeviceUniqueIdRepository
import com.velvivia.vpnsdk.data.repository.DataStoreServersLocationRepository
import com.velvivia.vpnsdk.data.repository.DataStoreUserCredentialsRepository
import com.velvivia.vpnsdk.data.repository.DataStoreVpnProtocolInfoRepository
import com.velvivia.vpnsdk.data.repository.LegacyUserCredentialsRepository
import com.velvivia.vpnsdk.data.repository.MemoryConnectionInfoRepository
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository
import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.sdk.di.scope.PerLibrary

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class RepositoryModule {

    /**
     * PerLibrary scoping gives every consumer the same instance, so whatever one component stores
     * is seen by the others within the component.
     */
    @PerLibrary
    @Provides
    fun providesConnectionInfoRepository(): ConnectionInfoRepository =
        MemoryConnectionInfoRepository()

    /**
     * Unscoped, so each injection gets a new wrapper over the same injected DataStore.
     */
    @Provides
    fun providesDeviceUniqueIdRepository(deviceUniqueIdStore: DataStore<DeviceUniqueIdProto>): DeviceUniqueIdRepository =
        DataStoreDeviceUniqueIdRepository(deviceUniqueIdStore)

    /**
     * Injection sites must use the same Named key to receive this legacy binding. An unqualified
     * request gets the DataStore-backed repository instead.
     */
    @Provides
    @Named(LEGACY_USER_CREDENTIALS_REPOSITORY_KEY)
    fun providesLegacyUserCredentialsRepository(application: Application): UserCredentialsRepository {
        // The file name is the package name plus "_preferences", for example
        // "com.example.app_preferences", which is the name Android's default shared preferences
        // use. MODE_PRIVATE keeps the file to this app.
        val sharedPreferences =
            application.getSharedPreferences(
                application.packageName + LEGACY_SHARED_PREFERENCES_SUFFIX,
                Context.MODE_PRIVATE
            )

        // The Application is passed as well as the preferences, so the repository has a Context
        // for its own needs.
        return LegacyUserCredentialsRepository(sharedPreferences, application)
    }

    /**
     * Wraps the DataStore of protocol info, and a new wrapper is built on each injection.
     */
    @Provides
    fun providesProtocolsInfoRepository(
        vpnProtocolInfoStore: DataStore<VpnProtocolsInfoProto>
    ): ProtocolInfoRepository =
        DataStoreVpnProtocolInfoRepository(vpnProtocolInfoStore)

    /**
     * The servers DataStore backs the LocationsRepository interface, so location lookups read from
     * the stored server list.
     */
    @Provides
    fun providesServersLocationRepository(
        serversStore: DataStore<ServersProto>
    ): LocationsRepository =
        DataStoreServersLocationRepository(serversStore)

    /**
     * The unqualified credentials binding, which is what any UserCredentialsRepository injection
     * without a Named qualifier receives.
     */
    @Provides
    fun providesUserCredentialsRepository(
        application: Application,
        userCredentialsStore: DataStore<UserCredentialsProto>
    ): UserCredentialsRepository =
        DataStoreUserCredentialsRepository(application, userCredentialsStore)

    /**
     * Builds the active session repository from its DataStore and the Application, unscoped like
     * the other DataStore repositories.
     */
    @Provides
    fun providesUserSessionRepository(
        activeUserSessionStore: DataStore<ActiveUserSessionProto>,
        application: Application
    ): ActiveUserSessionRepository =
        DataStoreActiveUserSessionRepository(activeUserSessionStore, application)
}

/**
 * Private because only the legacy provider uses it to build the preferences file name.
 */
private const val LEGACY_SHARED_PREFERENCES_SUFFIX = "_preferences"

/**
 * Public so that injection sites outside this file can use the same Named key. A change here must
 * match every place that uses it.
 */
const val LEGACY_USER_CREDENTIALS_REPOSITORY_KEY =
    "LEGACY_USER_CREDENTIALS_REPOSITORY_KEY"
