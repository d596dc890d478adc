/*
 * Presenter for the settings screen: it loads the connection settings, the available ports and the
 * account email, caches them in fields, and pushes them into the nullable view. Each setting
 * change first updates the cached SettingsPreferences, then saves only that one value through
 * updateSettingsInteractor, then redraws the screen from the cache. A change of VPN protocol,
 * protocol or scramble also fetches the port list again after the save. Every subscription goes
 * into one CompositeDisposable that cleanUp clears, and each setting also keeps its own Disposable
 * so that a newer change cancels an older request still in flight.
 */
package com.telvedex.app.presentation.features.settings

import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract
import com.telvedex.app.application.interactor.authentication.LogoutUserContract
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract
import com.telvedex.app.application.interactor.connection.RetrieveAvailablePortsContract
import com.telvedex.app.application.interactor.settings.RetrieveAllConnectionSettingsContract
import com.telvedex.app.application.interactor.settings.UpdateSettingsContract
import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.SettingsPreferences
import com.telvedex.app.application.model.settings.VpnProtocol
import com.telvedex.app.application.model.settings.VpnSettings
import com.telvedex.app.presentation.util.SchedulerProvider
import com.telvedex.app.presentation.util.defaultSchedulers
import com.telvedex.app.presentation.util.isRunning
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber

class SettingsPreferenceFragmentPresenter(
    private val isTv: Boolean,
    private val updateSettingsInteractor: UpdateSettingsContract.Interactor,
    private val getAllConnectionSettingsInteractor: RetrieveAllConnectionSettingsContract.Interactor,
    private val getAccountEmailInteractor: GetAccountEmailContract.Interactor,
    private val getAvailablePortsInteractor: RetrieveAvailablePortsContract.Interactor,
    private val schedulerProvider: SchedulerProvider,
    private val disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
    private val logoutUserInteractor: LogoutUserContract.Interactor,
) : SettingsPreferenceFragmentContract.Presenter {
    override var view: SettingsPreferenceFragmentContract.View? = null

    /**
     * Cached settings. They stay null until the first combined load in start succeeds, and every
     * change handler does nothing while they are null, so changes made before loading has finished
     * are dropped.
     */
    private var connectionSettings: SettingsPreferences? = null
    /**
     * Cached email. Once it is set, start reuses it instead of calling getAccountEmailInteractor
     * again.
     */
    private var accountEmail: String? = null

    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The per-setting handles start as already-disposed instances, so there is always a non-null
     * Disposable to check before the first request for a setting.
     */
    private var vpnProtocolDisposable: Disposable  = Disposables.disposed()
    private var protocolDisposable: Disposable  = Disposables.disposed()
    private var scrambleDisposable: Disposable  = Disposables.disposed()
    private var scramblePortDisposable: Disposable  = Disposables.disposed()
    private var portDisposable: Disposable  = Disposables.disposed()
    private var lanDisposable: Disposable  = Disposables.disposed()
    private var autoReconnectDisposable: Disposable  = Disposables.disposed()
    private var autoConnectOnBootDisposable: Disposable  = Disposables.disposed()

    /**
     * Ports offered in the port list. The list is refilled in place with clear and addAll and is
     * never reassigned.
     */
    private var availablePorts: MutableList<Port> = mutableListOf()

    private fun setCurrentVpnProtocolOptions() {
        // The shown port depends on scramble. With scramble on, the scramblePort field is shown
        // and selected; otherwise the port field is. This matches the field that onPortChanged
        // writes.
        connectionSettings?.let { currentConnectionSettings ->
            val currentPort = if (currentConnectionSettings.scramble) currentConnectionSettings.scramblePort
            else currentConnectionSettings.port
            view?.setVpnProtocol(currentConnectionSettings.vpnProtocol)
            view?.setVpnProtocolSelectedListItem(currentConnectionSettings.vpnProtocol.value)
            when (currentConnectionSettings.vpnProtocol) {
                VpnProtocol.WIREGUARD -> view?.setWireguardOptions()
                VpnProtocol.OPENVPN -> view?.setOpenVpnOptions()
                VpnProtocol.IKEV2 -> view?.setIKEv2Options()
            }
            view?.setProtocol(currentConnectionSettings.protocol)
            // The protocol list is selected by position. TCP maps to 0 and every other Protocol to
            // 1, which relies on the order of Protocol.values() that setInitialValues passes as
            // the list options.
            view?.setProtocolSelectedListItem(
                if (currentConnectionSettings.protocol == Protocol.TCP) 0 else 1
            )
            view?.setPortPreferenceListOptions(availablePorts)
            view?.setPort(currentPort)
            view?.setPortSelectedListItem(currentPort)
            view?.setScramble(currentConnectionSettings.scramble)
        }
    }

    /**
     * Does nothing while connectionSettings is null. The VPN protocol and protocol option lists
     * are set before setCurrentVpnProtocolOptions selects items in them, and the loading indicator
     * is hidden last.
     */
    private fun setInitialValues() {
        connectionSettings?.let { currentConnectionSettings ->
            view?.setAutoReconnect(currentConnectionSettings.reconnect)
            view?.setAutoConnectOnBoot(currentConnectionSettings.autoConnectOnBoot)
            view?.setLanAccess(currentConnectionSettings.allowLan)
            view?.setVpnProtocolPreferenceListOptions(VpnProtocol.values().asList())
            view?.setProtocolPreferenceListOptions(Protocol.values().asList())
            view?.setVersion("2.4.0.2.177135")
            setCurrentVpnProtocolOptions()
            view?.setLoadingVisibility(false)
        }
    }

    override fun cleanUp() {
        // clear disposes every subscription, including those held in the per-setting fields, but
        // leaves the container usable so a later start can subscribe again. The cached settings,
        // ports and email are kept, so that start skips reloading them.
        disposables.clear()
        super.cleanUp()
    }

    override fun onAccountPreferenceClick() {
        view?.showAccount()
    }

    override fun onAutoConnectOnBootChanged(autoConnectOnBoot: Boolean) {
        // Optimistic update: the cache takes the new value before the request is sent. The
        // previous value is kept so the error branch can restore both the cache and the view.
        connectionSettings?.let { currentConnectionSettings ->
            val previousAutoConnectOnBoot = currentConnectionSettings.autoConnectOnBoot
            currentConnectionSettings.autoConnectOnBoot = autoConnectOnBoot
            // Cancels an earlier request for the same setting if isRunning reports it active, so
            // an older write cannot finish after a newer one. For example, toggling on and then
            // quickly off leaves only the off request alive.
            if (autoConnectOnBootDisposable.isRunning()) autoConnectOnBootDisposable.dispose()
            updateSettingsInteractor.execute(VpnSettings.AutoConnectOnBoot(currentConnectionSettings.autoConnectOnBoot))
                .defaultSchedulers(schedulerProvider)
                .subscribe(
                    {
                        // Redraws from the cache, which already holds the value that was sent.
                        view?.setAutoConnectOnBoot(currentConnectionSettings.autoConnectOnBoot)
                    },
                    { error ->
                        currentConnectionSettings.autoConnectOnBoot = previousAutoConnectOnBoot
                        view?.setAutoConnectOnBoot(previousAutoConnectOnBoot)
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
                .apply { autoConnectOnBootDisposable = this }
        }
    }

    override fun onAutoReconnectChanged(reconnect: Boolean) {
        // Same optimistic save-and-rollback pattern as onAutoConnectOnBootChanged, applied to
        // reconnect.
        connectionSettings?.let { currentConnectionSettings ->
            val previousAutoReconnect = currentConnectionSettings.reconnect
            currentConnectionSettings.reconnect = reconnect
            if (autoReconnectDisposable.isRunning()) autoReconnectDisposable.dispose()
            updateSettingsInteractor.execute(VpnSettings.AutoReconnect(currentConnectionSettings.reconnect))
                .defaultSchedulers(schedulerProvider)
                .subscribe(
                    {
                        view?.setAutoReconnect(currentConnectionSettings.reconnect)
                    },
                    { error ->
                        currentConnectionSettings.reconnect = previousAutoReconnect
                        view?.setAutoReconnect(previousAutoReconnect)
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
                .apply { autoReconnectDisposable = this }
        }
    }

    override fun onContactPreferenceClick() {
        view?.showContact(isTv)
    }

    override fun onExportPolicyClick() {
        view?.showExportPolicy()
    }

    override fun onLanChanged(allowLan: Boolean) {
        // Same optimistic save-and-rollback pattern, applied to allowLan.
        connectionSettings?.let { currentConnectionSettings ->
            val previousAllowLan = currentConnectionSettings.allowLan
            currentConnectionSettings.allowLan = allowLan
            if (lanDisposable.isRunning()) lanDisposable.dispose()
            updateSettingsInteractor.execute(VpnSettings.LanAccess(currentConnectionSettings.allowLan))
                .defaultSchedulers(schedulerProvider)
                .subscribe(
                    {
                        view?.setLanAccess(currentConnectionSettings.allowLan)
                    },
                    { error ->
                        currentConnectionSettings.allowLan = previousAllowLan
                        view?.setLanAccess(previousAllowLan)
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
                .apply { lanDisposable = this }
        }
    }

    override fun onLicensesClick() {
        view?.showLicenses()
    }

    override fun onLogOutMenuItemClick() {
        view?.showLogoutDialog()
    }

    override fun onLogoutClick() {
        // onErrorComplete turns a failed disconnect into completion, so logout still runs.
        // showLogin is called only after logout completes; a logout error is only logged and the
        // user stays on this screen.
        disconnectFromVpnInteractor.execute()
            .onErrorComplete()
            .andThen(logoutUserInteractor.execute())
            .defaultSchedulers(schedulerProvider)
            .subscribe(
                {
                    view?.showLogin()
                },
                { error ->
                    Timber.e(error, "Error while login out")
                }
            )
            .addTo(disposables)
    }

    override fun onPortChanged(port: Port) {
        connectionSettings?.let { currentConnectionSettings ->
            if (currentConnectionSettings.scramble) {
                currentConnectionSettings.scramblePort = port
                if (scramblePortDisposable.isRunning()) scramblePortDisposable.dispose()
                updateSettingsInteractor.execute(VpnSettings.ScramblePort(currentConnectionSettings.scramblePort))
                    .defaultSchedulers(schedulerProvider)
                    .subscribe(
                        {
                            // On success the whole protocol section is redrawn. The error branch
                            // only logs, and the cache keeps the new port.
                            setCurrentVpnProtocolOptions()
                        },
                        { error ->
                            Timber.e(error)
                        }
                    )
                    .addTo(disposables)
                    .apply { scramblePortDisposable = this }
            } else {
                currentConnectionSettings.port = port
                if (portDisposable.isRunning()) portDisposable.dispose()
                updateSettingsInteractor.execute(VpnSettings.VpnPort(currentConnectionSettings.port))
                    .defaultSchedulers(schedulerProvider)
                    .subscribe(
                        {
                            setCurrentVpnProtocolOptions()
                        },
                        { error ->
                            Timber.e(error)
                        }
                    )
                    .addTo(disposables)
                    .apply { portDisposable = this }
            }
        }
    }

    override fun onProtocolChanged(protocol: Protocol) {
        connectionSettings?.let { currentConnectionSettings ->
            currentConnectionSettings.protocol = protocol
            if (protocolDisposable.isRunning()) protocolDisposable.dispose()
            // Ports are fetched only after the protocol save completes (andThen). The fetched list
            // replaces availablePorts and the section is redrawn from the cache.
            updateSettingsInteractor.execute(VpnSettings.SettingsProtocol(currentConnectionSettings.protocol))
                .andThen(getAvailablePortsInteractor.execute())
                .defaultSchedulers(schedulerProvider)
                .subscribe(
                    { newAvailablePorts ->
                        availablePorts.clear()
                        availablePorts.addAll(newAvailablePorts)
                        setCurrentVpnProtocolOptions()
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
                .apply { protocolDisposable = this }
        }
    }

    override fun onScrambleChanged(scramble: Boolean) {
        connectionSettings?.let { currentConnectionSettings ->
            currentConnectionSettings.scramble = scramble
            if (scrambleDisposable.isRunning()) scrambleDisposable.dispose()
            updateSettingsInteractor.execute(VpnSettings.Scramble(currentConnectionSettings.scramble))
                .andThen(getAvailablePortsInteractor.execute())
                .defaultSchedulers(schedulerProvider)
                .subscribe(
                    { newAvailablePorts ->
                        availablePorts.clear()
                        availablePorts.addAll(newAvailablePorts)
                        setCurrentVpnProtocolOptions()
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
                .apply { scrambleDisposable = this }
        }
    }

    override fun onAlreTiaPreferenceClick() {
        view?.showAlreTia()
    }

    override fun onTermsOfServiceClick() {
        view?.showTermsOfService()
    }

    override fun onVpnProtocolChanged(vpnProtocol: VpnProtocol) {
        connectionSettings?.let { currentConnectionSettings ->
            currentConnectionSettings.vpnProtocol = vpnProtocol
            if (vpnProtocolDisposable.isRunning()) vpnProtocolDisposable.dispose()
            updateSettingsInteractor.execute(VpnSettings.SettingsVpnProtocol(currentConnectionSettings.vpnProtocol))
                .andThen(getAvailablePortsInteractor.execute())
                .defaultSchedulers(schedulerProvider)
                .subscribe(
                    { newAvailablePorts ->
                        availablePorts.clear()
                        availablePorts.addAll(newAvailablePorts)
                        setCurrentVpnProtocolOptions()
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
                .apply { vpnProtocolDisposable = this }
        }

    }

    override fun start() {
        // The email is fetched only when it is not cached. let returns the result of
        // view?.setEmail, so when view is null it also yields null and the fetch runs.
        accountEmail?.let { email ->
            view?.setEmail(email)
        } ?: getAccountEmailInteractor.execute()
            .defaultSchedulers(schedulerProvider)
            .subscribe(
                { email ->
                    accountEmail = email
                    view?.setEmail(email)
                },
                { error ->
                    Timber.e(error)
                }
            )
            .addTo(disposables)

        // With cached settings the screen is redrawn at once from memory; otherwise the loading
        // indicator is shown and both ports and settings are fetched.
        connectionSettings?.let {
            view?.setLoadingVisibility(false)
            setInitialValues()
        } ?: run {
            view?.setLoadingVisibility(true)
            // zipWith emits once, after both sources succeed, as the pair destructured below. If
            // either source fails, the error is only logged, nothing is cached, and the loading
            // indicator stays visible because only setInitialValues hides it.
            getAvailablePortsInteractor.execute()
                .zipWith(getAllConnectionSettingsInteractor.execute())
                .defaultSchedulers(schedulerProvider)
                .subscribe(
                    { (allPorts, currentConnectionSettings) ->
                        availablePorts.clear()
                        availablePorts.addAll(allPorts)
                        // Caches the settings before setInitialValues, which reads
                        // connectionSettings and would do nothing without it.
                        connectionSettings = currentConnectionSettings
                        setInitialValues()
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
        }

        // Runs on every start, whether or not loading has finished.
        if (isTv) {
            view?.hideTvIncompatiblePreferences()
        }
    }
}
