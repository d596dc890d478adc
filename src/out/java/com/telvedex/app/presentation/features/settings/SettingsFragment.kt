/*
 * Builds a settings screen from preference entries, finds each by its string-resource key and
 * sends clicks and value changes on to the inherited presenter. The presenter calls back through
 * the SettingsView2 methods here to fill option lists, set checked states, summaries and enabled
 * flags, and to start other screens directly or through the injected navigator.
 * onCreatePreferences must run before most of this: it injects featureNavigator, resolves every
 * preference field and binds the listeners, all after the r0 call. The reconnect snackbar is built
 * in onViewCreated, and the confirmation dialog reports its choice back through
 * onConfirmationResult.
 */
package com.telvedex.app.presentation.features.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.google.android.material.snackbar.Snackbar
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerPreferenceFragment
import confirmation.ConfirmationDialog
import app.di.ComponentHolder
import javax.inject.Inject
import listeners.ViewEventListener
import logging.Logger
import app.vpn.model.Port
import app.vpn.model.Protocol
import app.vpn.model.VpnProtocol
import app.navigation.Navigator
import app.res.AttrIdsExtra
import app.res.StringResIds
import app.res.ThemeIds
import app.res.ViewIds
import app.vpnsettings.SettingsView
import app.vpnsettings.SettingsView2

/**
 * This fragment is the view the presenter drives, and it passes itself as the confirmation
 * dialog's listener in showConfirmDialog.
 */
class SettingsFragment :
    PresenterOwnerPreferenceFragment<SettingsView>(),
    SettingsView2,
    ViewEventListener {

    /**
     * Every preference field stays null until onCreatePreferences assigns it, which is why each
     * use below goes through a safe call.
     */
    private var connectPreference: Preference? = null
    private var alreTiaPreference: Preference? = null
    private var emailPreference: Preference? = null
    private var supportPreference: Preference? = null
    private var helpPreference: Preference? = null
    private var versionPreference: Preference? = null
    private var privacyPreference: Preference? = null
    private var termsPreference: Preference? = null
    private var licensesPreference: Preference? = null
    private var reconnectSwitch: SwitchPreference? = null

    private var analyticsSwitch: SwitchPreference? = null
    private var dependentPreference: Preference? = null
    private var customSettingsSwitch: SwitchPreference? = null

    private var protocolPreference: ListPreference? = null
    private var transportPreference: ListPreference? = null
    private var portPreference: ListPreference? = null
    private var lanAccessSwitch: SwitchPreference? = null

    /**
     * Holds a view found in the host activity rather than in this fragment's own layout; it stays
     * null when no activity is attached.
     */
    private var contentView: View? = null
    /**
     * Assigned only in onViewCreated, so showReconnectSnackbar throws
     * UninitializedPropertyAccessException if it runs before the view exists.
     */
    private lateinit var reconnectAfterSavingSnackbar: Snackbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The lookup runs before the fragment's own view is inflated, since the target lives in
        // the activity's hierarchy.
        contentView = activity?.findViewById<View>(ViewIds.content)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        // The snackbar is anchored to this fragment's root view and built once, so repeated
        // requests reuse the same instance.
        val snackbar = Snackbar.make(view, StringResIds.reconnectAfterSaving, Snackbar.LENGTH_LONG)
        reconnectAfterSavingSnackbar = snackbar
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?,
    ) {
        r0(ThemeIds.settingsPreferences, rootKey)
        // The cast fails if the host is missing or is not an AppCompatActivity; injection fills
        // featureNavigator, which the navigation methods need.
        ComponentHolder
            .createComponent(activity as AppCompatActivity)
            .inject(this)
        connectPreference = e0().a(getString(StringResIds.connectKey))
        // The `as` casts throw if the key is absent or resolves to another preference type, so
        // these keys must exist in the resource with matching types.
        reconnectSwitch = e0().a(getString(StringResIds.reconnectKey)) as SwitchPreference
        analyticsSwitch = e0().a(getString(StringResIds.analyticsKey)) as SwitchPreference
        protocolPreference = e0().a(getString(StringResIds.protocolKey)) as ListPreference
        transportPreference = e0().a(getString(StringResIds.transportKey)) as ListPreference
        portPreference = e0().a(getString(StringResIds.portKey)) as ListPreference
        alreTiaPreference = e0().a(getString(StringResIds.alreTiaKey))
        emailPreference = e0().a(getString(StringResIds.emailKey))
        supportPreference = e0().a(getString(StringResIds.supportKey))
        helpPreference = e0().a(getString(StringResIds.helpKey))
        versionPreference = f0().R0(getString(StringResIds.versionKey))
        privacyPreference = f0().R0(getString(StringResIds.privacyKey))
        termsPreference = f0().R0(getString(StringResIds.termsKey))
        lanAccessSwitch = f0().R0(getString(StringResIds.lanAccessKey)) as SwitchPreference
        customSettingsSwitch = f0().R0(getString(StringResIds.customSettingsKey)) as SwitchPreference
        dependentPreference = f0().R0(getString(StringResIds.dependentKey))
        licensesPreference = f0().R0(getString(StringResIds.licensesKey))

        connectPreference?.E0(false)
        lanAccessSwitch?.E0(false)
        reconnectSwitch?.E0(false)
        analyticsSwitch?.E0(false)
        protocolPreference?.E0(false)
        transportPreference?.E0(false)
        portPreference?.E0(false)
        alreTiaPreference?.E0(false)
        emailPreference?.E0(false)
        supportPreference?.E0(false)
        helpPreference?.E0(false)
        termsPreference?.E0(false)
        licensesPreference?.E0(false)
        versionPreference?.E0(false)
        customSettingsSwitch?.E0(false)

        // Listeners are bound only after every field is resolved; a preference whose lookup
        // returned null simply gets no listener.
        bindClickListeners()
        bindChangeListeners()
    }

    private fun bindClickListeners() {
        connectPreference?.C0 {
            presenter.showLocationPicker()
            true
        }
        alreTiaPreference?.C0 {
            presenter.showPopSelection()
            true
        }
        helpPreference?.C0 {
            presenter.showConnectDialog()
            true
        }
        supportPreference?.C0 {
            presenter.showSettingsError()
            true
        }
    }

    private fun bindChangeListeners() {
        // The selected value goes through VpnProtocol.valueOf, so the values set in
        // setProtocolOptions must be enum names; any other string throws IllegalArgumentException.
        protocolPreference?.B0 { p, v ->
            presenter.setVpnProtocol(VpnProtocol.valueOf(v as String))
            false
        }
        // The value is parsed as an Int and matched against the TCP and UDP codes; a non-numeric
        // value throws NumberFormatException and any other code throws NotImplementedError.
        transportPreference?.B0 { p, v ->
            presenter.showConnectionState(
                when (v.toString().toInt()) {
                    Protocol.TCP.code -> Protocol.TCP
                    Protocol.UDP.code -> Protocol.UDP
                    else -> throw NotImplementedError()
                },
            )
            false
        }
        portPreference?.B0 { p, v ->
            presenter.showVpnMode(Port(v.toString().toInt()))
            false
        }
        reconnectSwitch?.B0 { p, v ->
            presenter.setChinaOptimizedChecked(v as Boolean)
            false
        }
        analyticsSwitch?.B0 { p, v ->
            presenter.setNotificationsEnabled(v as Boolean)
            false
        }
        lanAccessSwitch?.B0 { p, v ->
            presenter.setChinaOptimizedVisible(v as Boolean)
            false
        }
        customSettingsSwitch?.B0 { p, v ->
            val defaultToggle = context?.resources?.getBoolean(AttrIdsExtra.defaultToggle) ?: return@B0 false
            presenter.setToggles(v as Boolean, defaultToggle)
            false
        }
        privacyPreference?.C0 {
            presenter.navigateBack()
            true
        }
        termsPreference?.C0 {
            presenter.showSuccess()
            true
        }
        licensesPreference?.C0 {
            presenter.showLoading()

            true
        }
    }

    override fun openAlreTia() {
        activity?.let {
            startActivity(Intent(it, AlreTiaActivity::class.java))
        }
    }

    override fun navigateToSubscription() {
        featureNavigator.openIntranet()
    }

    override fun navigateToAccount() {
        activity?.let {
            featureNavigator.openHelp()
        }
    }

    override fun navigateBack() {
        activity?.let {
            featureNavigator.openSupport()
        }
    }

    override fun navigateToOnboarding() {
        featureNavigator.openLogin()
    }

    override fun setContentVisible(visible: Boolean) {
        contentView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showConfirmDialog() {
        activity?.let {
            // This fragment is registered as the listener, so the user's choice comes back through
            // onConfirmationResult.
            ConfirmationDialog.Companion.also { c ->
                val dialog = c.newInstance()
                dialog.setListener(this)
                dialog.p0(it.supportFragmentManager, c.getTag())
            }
        }
    }

    override fun onConfirmationResult(resultCode: Int) {
        // Only the positive button reaches the presenter; dismissing or choosing any other button
        // is ignored.
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            presenter.hideLoading()
        }
    }

    override fun highlightPort(port: Port) {
        // Options are compared as strings, so with options ["80", "443"] and Port(443) the match
        // is index 1. The return leaves the whole method at the first match, and nothing changes
        // when no option matches.
        portPreference
            ?.Y0()
            ?.forEachIndexed { index, item ->
                if (item == port.value.toString()) {
                    portPreference?.e1(index)
                    return
                }
            }
    }

    override fun setPortOptions(options: List<Port>) {
        // The same string array is passed twice, so each port's label and its value are identical;
        // for example, Port(80) and Port(443) become ["80", "443"].
        val ports = options.map { it.value.toString() }.toTypedArray()
        with(portPreference) {
            this?.b1(ports)
            this?.c1(ports)
        }
    }

    override fun setTransportOptions(options: List<Protocol>) {
        // Transport values are the numeric codes that the transport change listener parses back
        // with toInt, while the labels are the enum names.
        val protocols = options.map { it.code.toString() }.toTypedArray()
        val entries = options.map { it.name }.toTypedArray()
        transportPreference?.b1(entries)
        transportPreference?.c1(protocols)
    }

    override fun setProtocolOptions(options: List<VpnProtocol>) {
        val values = options.map { it.name }.toTypedArray()
        // The display labels come from string resources, while the values stay the enum names that
        // the protocol listener feeds to valueOf.
        val entries =
            options
                .map {
                    when (it) {
                        VpnProtocol.OPENVPN -> getString(StringResIds.protocolOpenVpn)
                        VpnProtocol.IKEV2 -> getString(StringResIds.protocolIkev2)
                        VpnProtocol.WIREGUARD -> getString(StringResIds.protocolWireguard)
                    }
                }.toTypedArray()
        protocolPreference?.b1(entries)
        protocolPreference?.c1(values)
    }

    override fun setKillSwitchChecked(checked: Boolean) {
        reconnectSwitch?.Q0(checked)
    }

    override fun setAnalyticsChecked(checked: Boolean) {
        analyticsSwitch?.Q0(checked)
    }

    override fun setLanAccessChecked(checked: Boolean) {
        lanAccessSwitch?.Q0(checked)
    }

    override fun setAccountEmail(email: String) {
        emailPreference?.F0(email)
    }

    override fun setVersion(version: String) {
        // The version text is the resource prefix followed directly by the given string, with no
        // separator added here.
        versionPreference?.I0(getString(StringResIds.versionPrefix) + version)
    }

    override fun setSelectedProtocol(index: Int) {
        protocolPreference?.e1(index)
    }

    override fun setSelectedPort(index: Int) {
        transportPreference?.e1(index)
    }

    override fun setProtocolSummary(vpnProtocol: VpnProtocol) {
        protocolPreference?.let {
            it.F0(
                when (vpnProtocol) {
                    VpnProtocol.OPENVPN -> getString(StringResIds.protocolOpenVpn)
                    VpnProtocol.IKEV2 -> getString(StringResIds.protocolIkev2)
                    VpnProtocol.WIREGUARD -> getString(StringResIds.protocolWireguard)
                },
            )
        }
    }

    override fun setTransportSummary(protocol: Protocol) {
        transportPreference?.F0(protocol.toString())
    }

    override fun setPortSummary(port: Port) {
        portPreference?.F0(port.value.toString())
    }

    override fun setPortEnabled(enabled: Boolean) {
        portPreference?.u0(enabled)
    }

    /**
     * The custom-settings flag goes to the switch and the dependent preference as given, while the
     * protocol and reconnect preferences receive its inverse.
     */
    override fun setCustomSettingsEnabled(enabled: Boolean) {
        customSettingsSwitch?.Q0(enabled)
        dependentPreference?.J0(enabled)
        protocolPreference?.u0(!enabled)
        reconnectSwitch?.u0(!enabled)
    }

    override fun showReconnectSnackbar() {
        // Requires onViewCreated to have run first, because the snackbar property is lateinit.
        if (!reconnectAfterSavingSnackbar.L()) {
            reconnectAfterSavingSnackbar.X()
        }
    }

    override fun enablePickers() {
        portPreference?.J0(true)
        transportPreference?.J0(true)
        reconnectSwitch?.J0(true)
        analyticsSwitch?.J0(true)
    }

    /**
     * This and enablePickers touch the same four preferences, with every flag set to false here
     * and to true there.
     */
    override fun disablePickers() {
        portPreference?.J0(false)
        transportPreference?.J0(false)
        reconnectSwitch?.J0(false)
        analyticsSwitch?.J0(false)
    }

    /**
     * This differs from disablePickers only in passing true for analyticsSwitch.
     */
    override fun setDisconnectedState() {
        portPreference?.J0(false)
        transportPreference?.J0(false)
        reconnectSwitch?.J0(false)
        analyticsSwitch?.J0(true)
    }

    override fun disableAlreTia() {
        alreTiaPreference?.J0(false)
    }

    override fun openHelpCenter(flag: Boolean) {
        activity?.let {
            startActivity(Intent(it, ZendeskModuleMainMenuActivity::class.java))
        }
    }

    override fun openLicenses() {
        Logger.log("Click licenses")
        activity?.let {
            startActivity(Intent(it, SoftwareLicensesActivity::class.java))
        }
    }

    @Inject
    lateinit var featureNavigator: Navigator

    /**
     * Binds this fragment to the inherited presenter as its view, so the presenter's calls land in
     * the SettingsView2 overrides above.
     */
    override fun attachView() {
        presenter.bindView(this)
    }

    companion object {
        // Tag under which the fragment is registered
        private val TAG = "com.telvedex:${this.javaClass.name}"

        /**
         * Every instance gets an empty arguments Bundle, so callers have nothing to pass in.
         */
        fun newInstance(): SettingsFragment =
            SettingsFragment().apply {
                arguments = Bundle()
            }

        /**
         * Returns the TAG string built once in the companion object.
         */
        fun getTag() = TAG
    }
}
