/*
 * Stores connection settings in a SharedPreferences instance, one key per property. Each getter
 * reads its key with a fallback default. Each setter writes through edit().apply(), so a change is
 * visible in memory at once and saved to disk in the background. Enum-like values are stored as
 * their int value and rebuilt by each type's from(), and ports are stored as port numbers. Host
 * defaults come from BuildConfig rather than storage, and the allowed app list comes from a
 * separate source read by blocking.
 */
package com.telvedex.app.data.repository

import android.content.SharedPreferences
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator
import com.telvedex.BuildConfig
import com.telvedex.app.application.model.server.ServersSort
import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.VpnProtocol

class ConnectionSettingsSharedPrefRepository constructor(
        private val privateSharedPreferences: SharedPreferences,
        private val alreTiaOutputLocator: AlreTiaOutputLocator
) : ConnectionSettingsRepository {

    /**
     * Clears all preferences or settings data from this repository.
     */
    override fun clear() = privateSharedPreferences.edit().clear().apply()

    override var allowLan: Boolean
        get() = privateSharedPreferences.getBoolean(SETTINGS_ALLOW_LAN, false)
        set(value) = privateSharedPreferences.edit().putBoolean(SETTINGS_ALLOW_LAN, value).apply()

    override var autoConnectOnBoot: Boolean
        get() = privateSharedPreferences.getBoolean(SETTINGS_AUTO_CONNECT_ON_BOOT, false)
        set(value) = privateSharedPreferences.edit().putBoolean(SETTINGS_AUTO_CONNECT_ON_BOOT, value).apply()

    /**
     * Falls back to an empty string when no host has been saved.
     */
    override var currentApiHost: String
        get() = privateSharedPreferences.getString(SETTINGS_CURRENT_API_HOST, "")!!
        set(value) = privateSharedPreferences.edit().putString(SETTINGS_CURRENT_API_HOST, value).apply()

    /**
     * Grows by 3000 for each host, so three hostnames give 9000 and an empty list gives 0.
     */
    override val defaultApiFallbackTimeout: Long
        get() = (defaultHostNameList.size * 3000).toLong()

    /**
     * first() throws NoSuchElementException if the BuildConfig array is empty.
     */
    override val defaultHostName: String
        get() = defaultHostNameList.first()

    override val defaultHostNameList: List<String>
        get() {
            // A new list is built from the build-time array on every read.
            return BuildConfig.BASE_HOSTNAME_ARRAY.toList()
        }

    /**
     * Defaults to 0 when no refresh time has been saved.
     */
    override var latestServerRefresh: Long
        get() = privateSharedPreferences.getLong(SETTINGS_LATEST_REFRESH_SERVERS, 0)
        set(value) = privateSharedPreferences.edit().putLong(SETTINGS_LATEST_REFRESH_SERVERS, value).apply()

    /**
     * An unset key falls back to the default OpenVPN port number.
     */
    override var port: Port
        get() = Port(privateSharedPreferences.getInt(SETTINGS_PORT, Port.DEFAULT_OPENVPN_PORT.portNumber))
        set(value) = privateSharedPreferences.edit().putInt(SETTINGS_PORT, value.portNumber).apply()

    override var protocol: Protocol
        get() = Protocol.from(privateSharedPreferences.getInt(SETTINGS_PROTOCOL, Protocol.UDP.value))
        set(protocol) = privateSharedPreferences.edit().putInt(SETTINGS_PROTOCOL, protocol.value).apply()

    /**
     * Whether the app should reconnect automatically; defaults to true.
     */
    override var reconnect: Boolean
        get() = privateSharedPreferences.getBoolean(SETTINGS_RECONNECT, true)
        set(value) = privateSharedPreferences.edit().putBoolean(SETTINGS_RECONNECT, value).apply()

    override var scramble: Boolean
        get() = privateSharedPreferences.getBoolean(SETTINGS_SCRAMBLE, false)
        set(value) = privateSharedPreferences.edit().putBoolean(SETTINGS_SCRAMBLE, value).apply()

    override var scramblePort: Port
        get() = Port(privateSharedPreferences.getInt(SETTINGS_SCRAMBLE_PORT, Port.DEFAULT_OPENVPN_SCRAMBLE_PORT.portNumber))
        set(value) = privateSharedPreferences.edit().putInt(SETTINGS_SCRAMBLE_PORT, value.portNumber).apply()

    override var serversSort: ServersSort
        get() = ServersSort.from(privateSharedPreferences.getInt(SETTINGS_SORT_MODE, ServersSort.ByCity.value))
        set(sort) = privateSharedPreferences.edit().putInt(SETTINGS_SORT_MODE, sort.value).apply()

    /**
     * WireGuard is the default when nothing has been saved.
     */
    override var vpnProtocol: VpnProtocol
        get() = VpnProtocol.from(privateSharedPreferences.getInt(SETTINGS_VPN_PROTOCOL, VpnProtocol.WIREGUARD.value))
        set(vpnProtocol) = privateSharedPreferences.edit().putInt(SETTINGS_VPN_PROTOCOL, vpnProtocol.value).apply()


    /**
     * blockingGet() blocks the calling thread until the list arrives and rethrows any error from
     * the source.
     */
    override val whitelistedApps: List<String>
        get() = alreTiaOutputLocator.whiteListOutputRepo.list.blockingGet()
}

private const val SETTINGS_ALLOW_LAN = "settings:allow_lan"
private const val SETTINGS_AUTO_CONNECT_ON_BOOT = "settings:auto_connect_on_boot"
/**
 * Unlike most keys here, this one is not private, so code outside this file can use it.
 */
const val SETTINGS_CURRENT_API_HOST = "settings:current_api_host"
private const val SETTINGS_LATEST_REFRESH_SERVERS = "settings:latest_refresh_servers"
private const val SETTINGS_PORT = "settings:port"
private const val SETTINGS_PROTOCOL = "settings:protocol"
private const val SETTINGS_RECONNECT = "settings:reconnect"
private const val SETTINGS_SCRAMBLE = "settings:scramble"
private const val SETTINGS_SCRAMBLE_PORT = "settings:scramblePort"
/**
 * Public name for the preferences file, which this class itself never opens because it receives a
 * SharedPreferences already built.
 */
const val SETTINGS_SHARED_PREFERENCES_NAMESPACE = "Settings-Area"
private const val SETTINGS_SORT_MODE = "settings:sort"
private const val SETTINGS_VPN_PROTOCOL = "settings:vpn_protocol"
