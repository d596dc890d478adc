/*
 * Provides the SDK's six Proto DataStore instances to Dagger. Each store is an Application
 * extension property backed by the dataStore delegate, which pairs a file name constant with the
 * serializer for one proto message type. Each provider method reads one of those properties from
 * the injected Application. The inferred return type DataStore<T> is the binding key, so consumers
 * ask for a store by its proto type.
 */
package com.velvivia.vpnsdk.sdk.di.module

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.velvivia.vpnsdk.data.ActiveUserSessionProto
import com.velvivia.vpnsdk.data.DeviceUniqueIdProto
import com.velvivia.vpnsdk.data.ServerProtocolsProto
import com.velvivia.vpnsdk.data.ServersProto
import com.velvivia.vpnsdk.data.UserCredentialsProto
import com.velvivia.vpnsdk.data.VpnProtocolsInfoProto
import com.velvivia.vpnsdk.data.repository.serializer.ActiveUserSessionProtoSerializer
import com.velvivia.vpnsdk.data.repository.serializer.DeviceUniqueIdProtoSerializer
import com.velvivia.vpnsdk.data.repository.serializer.ServerProtoSerializer
import com.velvivia.vpnsdk.data.repository.serializer.ServerProtocolsProtoSerializer
import com.velvivia.vpnsdk.data.repository.serializer.UserCredentialsProtoSerializer
import com.velvivia.vpnsdk.data.repository.serializer.VpnProtocolsInfoProtoSerializer
import dagger.Module
import dagger.Provides

/**
 * Files are created in a datastore folder under the app's files directory; renaming one makes that
 * store start from the serializer's default value and leaves the old file behind.
 */
private const val ACTIVE_USER_SESSION_DB_NAME = "vpnSdk.activeUserSession.pb"
private const val DEVICE_UNIQUE_ID_DB_NAME = "vpnSdk.deviceUniqueId.pb"
private const val SERVERS_DB_NAME = "vpnSdk.servers.pb"
private const val SERVERS_PROTOCOLS_DB_NAME = "vpnSdk.serversProtocols.pb"
private const val USER_CREDENTIALS_DB_NAME = "vpnSdk.userCredentials.pb"
private const val VPN_PROTOCOLS_INFO_DB_NAME = "vpnSdk.vpnProtocolsInfo.pb"

@Module
class DataStoreModule {

    /**
     * The delegate builds the DataStore lazily on first read and returns that same instance
     * afterwards for this module object; DataStore permits only one active instance per file in a
     * process, so each file name must appear once here.
     */
    private val Application.userPreferencesStore: DataStore<UserCredentialsProto>
            by dataStore(
                fileName = USER_CREDENTIALS_DB_NAME,
                serializer = UserCredentialsProtoSerializer
            )

    private val Application.activeUserSessionStore: DataStore<ActiveUserSessionProto>
            by dataStore(
                fileName = ACTIVE_USER_SESSION_DB_NAME,
                serializer = ActiveUserSessionProtoSerializer
            )

    private val Application.deviceUniqueIdStore: DataStore<DeviceUniqueIdProto>
            by dataStore(
                fileName = DEVICE_UNIQUE_ID_DB_NAME,
                serializer = DeviceUniqueIdProtoSerializer
            )

    private val Application.serverStore: DataStore<ServersProto>
            by dataStore(
                fileName = SERVERS_DB_NAME,
                serializer = ServerProtoSerializer
            )

    private val Application.serverProtocolsStore: DataStore<ServerProtocolsProto>
            by dataStore(
                fileName = SERVERS_PROTOCOLS_DB_NAME,
                serializer = ServerProtocolsProtoSerializer
            )

    private val Application.vpnProtocolsInfoStore: DataStore<VpnProtocolsInfoProto>
            by dataStore(
                fileName = VPN_PROTOCOLS_INFO_DB_NAME,
                serializer = VpnProtocolsInfoProtoSerializer
            )

    /**
     * Unscoped, so Dagger calls this for every injection point, but the cached delegate instance
     * means all consumers share one store per file.
     */
    @Provides
    fun providesUserCredentialsStore(
        application: Application
    ) = application.userPreferencesStore

    @Provides
    fun providesActiveUserSessionStore(
        application: Application
    ) = application.activeUserSessionStore

    @Provides
    fun providesDeviceUniqueIdStore(
        application: Application
    ) = application.deviceUniqueIdStore

    @Provides
    fun providesServersStore(
        application: Application
    ) = application.serverStore

    @Provides
    fun providesServerProtocolsStore(
        application: Application
    ) = application.serverProtocolsStore

    /**
     * Like the other providers, this needs an Application binding elsewhere in the component
     * graph.
     */
    @Provides
    fun providesVpnProtocolsInfoStore(
        application: Application
    ) = application.vpnProtocolsInfoStore
}
