/*
 * Declares the contract for the stored VPN connection settings: boot and reconnect toggles, LAN
 * access, protocol and port, the scramble flag with its own port, a list of strings and the VPN
 * protocol. Reads are exposed as RxJava Singles and writes as Completables, so callers chain them
 * and nothing runs until subscription. Each update method covers one setting, while retrieveAll
 * returns them all at once.
 */
package com.telvedex.app.application.repository

import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.SettingsPreferences
import com.telvedex.app.application.model.settings.VpnProtocol
import io.reactivex.Completable
import io.reactivex.Single

interface VpnSettingsRepository {

    ////////////////////////////////////////////////////////////////////////////
    // RETRIEVALS
    ////////////////////////////////////////////////////////////////////////////

    val autoConnectOnBoot: Single<Boolean>
    val autoReconnect: Single<Boolean>
    val lanAccess: Single<Boolean>
    val protocol: Single<Protocol>
    /**
     * Kept apart from scramblePort, with each port having its own update method.
     */
    val port: Single<Port>
    val scramble: Single<Boolean>
    val scramblePort: Single<Port>
    val alreTiaApps: Single<List<String>>
    val vpnProtocol: Single<VpnProtocol>

    /**
     * Gathers the settings into one SettingsPreferences for callers that need them together.
     */
    fun retrieveAll(): Single<SettingsPreferences>


    ////////////////////////////////////////////////////////////////////////////
    // UPDATES
    ////////////////////////////////////////////////////////////////////////////

    fun updateAutoConnectOnBoot(enable: Boolean): Completable
    fun updateAutoReconnect(enable: Boolean): Completable
    fun updateLanAccess(enable: Boolean): Completable
    fun updatePort(port: Port): Completable
    fun updateProtocol(protocol: Protocol): Completable
    fun updateScramble(enable: Boolean): Completable
    fun updateScramblePort(port: Port): Completable
    fun updateVpnProtocol(vpnProtocol: VpnProtocol): Completable
    /**
     * Takes no argument, unlike the other updates, so any value it stores is chosen by the
     * implementation.
     */
    fun updateLatestSeverRefresh(): Completable

    ////////////////////////////////////////////////////////////////////////////
    // OTHER
    ////////////////////////////////////////////////////////////////////////////

    fun clear(): Completable
}
