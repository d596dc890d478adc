/*
 * Exposes VPN settings held by ConnectionSettingsRepository as RxJava Single reads and Completable
 * writes. Each property and update wraps its access in defer, so the read or write runs at
 * subscription, on the subscriber's scheduler, rather than when the method is called. retrieveAll
 * combines nine reads into one SettingsPreferences snapshot. Nothing is cached here;
 * ConnectionSettingsRepository holds the settings state.
 */
package com.telvedex.app.data.repository

import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.SettingsPreferences
import com.telvedex.app.application.model.settings.VpnProtocol
import com.telvedex.app.application.repository.VpnSettingsRepository
import com.telvedex.app.data.failure.map.DataThrowableMapper
import com.telvedex.app.data.failure.map.ThrowableMapper
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar

/**
 * ThrowableMapper calls are forwarded to a DataThrowableMapper created with each repository
 * instance.
 */
class PreferencesSettingsRepository(
    private val connectionSettingsRepository: ConnectionSettingsRepository
) : VpnSettingsRepository, ThrowableMapper by DataThrowableMapper() {

    /**
     * The clear runs only when the returned Completable is subscribed; calling clear() without
     * subscribing leaves settings untouched.
     */
    override fun clear(): Completable = Completable.defer {
        connectionSettingsRepository.clear()
        Completable.complete()
    }

    /**
     * The getter builds a fresh Single on each access and defer delays the read, so every
     * subscription sees the currently stored value, not one captured earlier.
     */
    override val autoConnectOnBoot: Single<Boolean> get() = Single.defer {
        Single.just(connectionSettingsRepository.autoConnectOnBoot)
    }

    override val autoReconnect: Single<Boolean> get() = Single.defer {
        Single.just(connectionSettingsRepository.reconnect)
    }

    override val lanAccess: Single<Boolean> get() = Single.defer {
        Single.just(connectionSettingsRepository.allowLan)
    }

    override val port: Single<Port> get() = Single.defer {
        Single.just(connectionSettingsRepository.port)
    }

    override val protocol: Single<Protocol> get() = Single.defer {
        Single.just(connectionSettingsRepository.protocol)
    }

    override val scramble: Single<Boolean> get() = Single.defer {
        Single.just(connectionSettingsRepository.scramble)
    }

    override val scramblePort: Single<Port> get() = Single.defer {
        Single.just(connectionSettingsRepository.scramblePort)
    }

    /**
     * The value comes from whitelistedApps under the name alreTiaApps.
     */
    override val alreTiaApps: Single<List<String>> get() = Single.defer {
        Single.just(connectionSettingsRepository.whitelistedApps)
    }

    override val vpnProtocol: Single<VpnProtocol> get() = Single.defer {
        Single.just(connectionSettingsRepository.vpnProtocol)
    }

    /**
     * zip hands results to the lambda by position, so the lambda parameters must stay in source
     * order; swapping two Boolean sources, say scramble and lanAccess, still compiles but swaps
     * their values.
     */
    override fun retrieveAll(): Single<SettingsPreferences> = Single.zip(
        autoReconnect,
        autoConnectOnBoot,
        scramble,
        lanAccess,
        port,
        scramblePort,
        protocol,
        vpnProtocol,
        alreTiaApps
    ) { reconnect,
        autoConnectOnBoot,
        scramble,
        allowLan,
        port,
        scramblePort,
        protocol,
        vpnProtocol,
        alreTiaApps ->
        SettingsPreferences(
            scramble = scramble,
            reconnect = reconnect,
            allowLan = allowLan,
            autoConnectOnBoot = autoConnectOnBoot,
            port = port,
            scramblePort = scramblePort,
            protocol = protocol,
            vpnProtocol = vpnProtocol,
            alreTiaApps = alreTiaApps
        )
    }

    /**
     * Writes follow the same deferred pattern: nothing is stored until subscription, and each
     * resubscription stores the value again.
     */
    override fun updateAutoConnectOnBoot(enable: Boolean): Completable = Completable.defer {
        connectionSettingsRepository.autoConnectOnBoot = enable
        Completable.complete()
    }

    override fun updateAutoReconnect(enable: Boolean): Completable = Completable.defer {
        connectionSettingsRepository.reconnect = enable
        Completable.complete()
    }

    override fun updateLanAccess(enable: Boolean): Completable = Completable.defer {
        connectionSettingsRepository.allowLan = enable
        Completable.complete()
    }

    /**
     * Stores the current time in epoch milliseconds, taken at subscription rather than at the
     * call.
     */
    override fun updateLatestSeverRefresh(): Completable = Completable.defer {
        connectionSettingsRepository.latestServerRefresh = Calendar.getInstance().timeInMillis
        Completable.complete()
    }

    override fun updatePort(port: Port): Completable = Completable.defer {
        connectionSettingsRepository.port = port
        Completable.complete()
    }

    override fun updateProtocol(protocol: Protocol): Completable = Completable.defer {
        connectionSettingsRepository.protocol = protocol
        Completable.complete()
    }

    override fun updateScramble(enable: Boolean): Completable = Completable.defer {
        connectionSettingsRepository.scramble = enable
        Completable.complete()
    }

    override fun updateScramblePort(port: Port): Completable = Completable.defer {
        connectionSettingsRepository.scramblePort = port
        Completable.complete()
    }

    override fun updateVpnProtocol(vpnProtocol: VpnProtocol): Completable = Completable.defer {
        connectionSettingsRepository.vpnProtocol = vpnProtocol
        Completable.complete()
    }
}
