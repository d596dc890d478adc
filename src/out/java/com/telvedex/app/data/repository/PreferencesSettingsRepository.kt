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
 * Wraps the synchronous ConnectionSettingsRepository in Rx types. Every read and write sits inside
 * defer, so it runs on each subscription rather than when the method is called. Anything the
 * underlying store throws reaches the subscriber as an error.
 */
class PreferencesSettingsRepository(
    private val connectionSettingsRepository: ConnectionSettingsRepository
) : VpnSettingsRepository, ThrowableMapper by DataThrowableMapper() {

    override fun clear(): Completable = Completable.defer {
        connectionSettingsRepository.clear()
        Completable.complete()
    }

    /**
     * Without defer the property would be read once, when this method is called, and every later
     * subscription would get that stale value.
     */
    override fun getAutoConnectOnBoot(): Single<Boolean> = Single.defer {
        Single.just(connectionSettingsRepository.autoConnectOnBoot)
    }

    override fun getAutoReconnect(): Single<Boolean> = Single.defer {
        Single.just(connectionSettingsRepository.reconnect)
    }

    override fun getLanAccess(): Single<Boolean> = Single.defer {
        Single.just(connectionSettingsRepository.allowLan)
    }

    override fun getPort(): Single<Port> = Single.defer {
        Single.just(connectionSettingsRepository.port)
    }

    override fun getProtocol(): Single<Protocol> = Single.defer {
        Single.just(connectionSettingsRepository.protocol)
    }

    override fun getScramble(): Single<Boolean> = Single.defer {
        Single.just(connectionSettingsRepository.scramble)
    }

    override fun getScramblePort(): Single<Port> = Single.defer {
        Single.just(connectionSettingsRepository.scramblePort)
    }

    override fun getAlreTiaApps(): Single<List<String>> = Single.defer {
        Single.just(connectionSettingsRepository.whitelistedApps)
    }

    override fun getVpnProtocol(): Single<VpnProtocol> = Single.defer {
        Single.just(connectionSettingsRepository.vpnProtocol)
    }

    /**
     * Zip passes results to the lambda by position, so this source order must match the parameter
     * order below. Swapping two Boolean sources, such as reconnect and autoConnectOnBoot, still
     * compiles but puts each value in the wrong field. If any single read fails, the whole Single
     * fails.
     */
    override fun retrieveAll(): Single<SettingsPreferences> = Single.zip(
        getAutoReconnect(),
        getAutoConnectOnBoot(),
        getScramble(),
        getLanAccess(),
        getPort(),
        getScramblePort(),
        getProtocol(),
        getVpnProtocol(),
        getAlreTiaApps()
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
            scrambleData = scramble,
            autoReconnect = reconnect,
            allowLan = allowLan,
            autoConnectOnBoot = autoConnectOnBoot,
            port = port,
            scramblePort = scramblePort,
            protocol = protocol,
            vpnProtocol = vpnProtocol,
            whitelistedApps = alreTiaApps
        )
    }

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
     * The timestamp is taken when the Completable is subscribed, not when this method is called,
     * and is stored as epoch milliseconds.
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
