/*
 * Shows the settings screen as a passive view: it inflates the preference hierarchy, finds each
 * preference by key, and sends every click or value change to the presenter instead of storing
 * anything itself. The presenter drives what the screen shows by calling the view's set-methods,
 * which fill in list options, selections, summaries, checked states and visibility per VPN
 * protocol. onCreatePreferences must run first, because the listeners and the set-methods all work
 * on the fields it assigns. Logout goes through a confirmation dialog whose result comes back
 * through OnLogoutDialogResult before the presenter is told to log out.
 */
package com.telvedex.app.presentation.features.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity
import com.telvedex.R
import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.VpnProtocol
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.features.logout.LogoutDialogFragment
import com.telvedex.app.presentation.navigation.FeatureNavigator
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerPreferenceFragment
import com.velvivia.consumervpn.presentation.features.logout.OnLogoutDialogResult
import javax.inject.Inject
import kotlin.NotImplementedError
import timber.log.Timber

class SettingsPreferenceFragment :
    PresenterOwnerPreferenceFragment<SettingsPreferenceFragmentContract.Presenter>(),
    SettingsPreferenceFragmentContract.View,
    OnLogoutDialogResult {

    /**
     * Filled by the injection call in onCreatePreferences, so it must not be read before that
     * runs.
     */
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Each preference field is assigned by key lookup in onCreatePreferences and stays null if the
     * inflated XML has no such key. Every use goes through ?. so a missing entry is skipped rather
     * than failing.
     */
    private var accountPreference: Preference? = null
    private var allowLanPreference: SwitchPreference? = null
    private var autoConnectOnBootPreference: SwitchPreference? = null
    private var contactPreference: Preference? = null
    private var emailPreference: Preference? = null
    private var logoutPreference: Preference? = null
    private var portPreference: ListPreference? = null
    private var protocolPreference: ListPreference? = null
    private var scramblePreference: SwitchPreference? = null
    private var alreTiaPreference: Preference? = null
    private var termsOfServicePreference: Preference? = null
    private var exportPolicyPreference: Preference? = null
    private var autoReconnectPreference: SwitchPreference? = null
    private var versionPreference: Preference? = null
    private var licensesPreference: Preference? = null
    private var vpnProtocolPreference: ListPreference? = null

    /**
     * Comes from the host activity's layout, not this fragment's own view, so it stays null when
     * the activity has no view with that id.
     */
    private var loadingView: View? = null

    companion object {
        val TAG: String = "com.telvedex:${this::class.java.name}"

        /**
         * Attaches an empty Bundle as arguments, so the fragment needs no input to start.
         */
        fun newInstance(): SettingsPreferenceFragment {
            val fragment = SettingsPreferenceFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Each click listener returns true to mark the click as handled, leaving navigation to the
     * presenter.
     */
    private fun setupPreferenceClickListeners() {
        alreTiaPreference?.setOnPreferenceClickListener {
            presenter.onAlreTiaPreferenceClick()
            true
        }

        accountPreference?.setOnPreferenceClickListener {
            presenter.onAccountPreferenceClick()
            true
        }

        contactPreference?.setOnPreferenceClickListener {
            presenter.onContactPreferenceClick()
            true
        }

        logoutPreference?.setOnPreferenceClickListener {
            presenter.onLogOutMenuItemClick()
            true
        }
    }

    private fun setupPreferenceOnChangeListeners() {

        // Every change listener below returns false, which tells the Preference library not to
        // apply or store the new value. The control only changes when the presenter pushes the
        // value back through a setter such as setScramble. Entry values here are enum names
        // written by setVpnProtocolPreferenceListOptions, so valueOf maps a value like IKEV2
        // straight back to its constant.
        vpnProtocolPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            presenter.onVpnProtocolChanged(VpnProtocol.valueOf(newValue as String))
            false
        }

        // Entry values are the protocol numbers written by setProtocolPreferenceListOptions. The
        // parsed number is matched against TCP and UDP, and any other number throws
        // NotImplementedError.
        protocolPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            presenter.onProtocolChanged(
                when (Integer.parseInt(newValue.toString())) {
                    Protocol.TCP.value -> Protocol.TCP
                    Protocol.UDP.value -> Protocol.UDP
                    else -> throw NotImplementedError()
                }
            )
            false
        }

        // Entry values are port numbers as text, from setPortPreferenceListOptions, so parsing
        // gives back the chosen port number.
        portPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            presenter.onPortChanged(Port(Integer.parseInt(newValue.toString())))
            false
        }

        // Switch preferences pass their new state as a Boolean, which makes this cast hold for the
        // four switches.
        scramblePreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            presenter.onScrambleChanged(newValue as Boolean)
            false
        }

        allowLanPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            presenter.onLanChanged(newValue as Boolean)
            false
        }

        autoConnectOnBootPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            presenter.onAutoConnectOnBootChanged(newValue as Boolean)
            false
        }

        autoReconnectPreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            presenter.onAutoReconnectChanged(newValue as Boolean)
            false
        }

        licensesPreference?.setOnPreferenceClickListener {
            presenter.onLicensesClick()
            true

        }
        termsOfServicePreference?.setOnPreferenceClickListener {
            presenter.onTermsOfServiceClick()
            true
        }

        exportPolicyPreference?.setOnPreferenceClickListener {
            presenter.onExportPolicyClick()
            true
        }
    }

    /**
     * Hands this view to the presenter so that its set and show calls reach this fragment.
     */
    override fun bindPresenter() {
        presenter.bind(this)
    }

    /**
     * On TV only the account entry is hidden; every other preference keeps its visibility.
     */
    override fun hideTvIncompatiblePreferences() {
        accountPreference?.isVisible = false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come before any lookup, because findPreference only finds keys in the hierarchy
        // inflated here.
        setPreferencesFromResource(R.xml.settings, rootKey)

        // Injects featureNavigator through a view component built from the host activity, which is
        // assumed to be an AppCompatActivity.
        Injector.initViewComponent(activity as AppCompatActivity)
            .inject(this)

        alreTiaPreference = preferenceManager.findPreference(getString(R.string.preference_split_tunnel_key))

        autoReconnectPreference =
            preferenceManager.findPreference(getString(R.string.preference_switch_reconnect_key))

        scramblePreference = preferenceManager.findPreference(getString(R.string.preference_switch_scramble_key))

        allowLanPreference = preferenceManager.findPreference(getString(R.string.preference_switch_allow_lan_tunnel_key))

        // Connection
        vpnProtocolPreference = preferenceManager.findPreference(getString(R.string.preference_list_vpn_protocol_key))

        protocolPreference = preferenceManager.findPreference(getString(R.string.preference_list_protocol_key))

        portPreference = preferenceManager.findPreference(getString(R.string.preference_list_port_key))

        // Account
        accountPreference = preferenceManager.findPreference(getString(R.string.preference_account_key))

        emailPreference = preferenceManager.findPreference(getString(R.string.preference_email_key))

        logoutPreference = preferenceManager.findPreference(getString(R.string.preference_logout_key))

        // Other
        contactPreference = preferenceManager.findPreference(getString(R.string.preference_contact_key))

        versionPreference = preferenceScreen.findPreference(getString(R.string.preference_version_key))

        licensesPreference = preferenceScreen.findPreference(getString(R.string.preference_licenses_key))

        termsOfServicePreference = preferenceScreen.findPreference(getString(R.string.preference_tos_key))

        autoConnectOnBootPreference = preferenceScreen.findPreference(getString(R.string.preference_switch_auto_connect_on_boot_key))

        exportPolicyPreference = preferenceScreen.findPreference(getString(R.string.preference_export_policy_key))

        // Turning persistence off keeps these preferences from reading or writing shared
        // preferences, so the presenter is the only source of their values.
        alreTiaPreference?.isPersistent = false
        autoReconnectPreference?.isPersistent = false
        autoConnectOnBootPreference?.isPersistent = false
        scramblePreference?.isPersistent = false
        allowLanPreference?.isPersistent = false

        vpnProtocolPreference?.isPersistent = false
        protocolPreference?.isPersistent = false
        portPreference?.isPersistent = false

        accountPreference?.isPersistent = false
        emailPreference?.isPersistent = false
        logoutPreference?.isPersistent = false
        contactPreference?.isPersistent = false
        termsOfServicePreference?.isPersistent = false
        exportPolicyPreference?.isPersistent = false

        versionPreference?.isPersistent = false

        // Listeners are attached after all lookups, since they bind to the fields filled above.
        setupPreferenceClickListeners()

        // Preference change listeners
        setupPreferenceOnChangeListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Looked up before the fragment's own view exists, because the loading indicator belongs
        // to the activity.
        loadingView = activity?.findViewById(R.id.loadingView)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onLogoutDialogResponse(resultCode: Int) {
        // Only a confirmed dialog (RESULT_OK) logs out, and any other result code is ignored.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            presenter.onLogoutClick()
        }
    }

    override fun setAutoConnectOnBoot(autoConnectOnBoot: Boolean) {
        autoConnectOnBootPreference?.isChecked = autoConnectOnBoot
    }

    override fun setAutoReconnect(autoReconnect: Boolean) {
        autoReconnectPreference?.isChecked = autoReconnect
    }

    override fun setEmail(email: String) {
        emailPreference?.summary = email
    }

    /**
     * IKEv2 hides all five OpenVPN-specific options. Compare setWireguardOptions, which keeps only
     * LAN access, and setOpenVpnOptions, which shows all five.
     */
    override fun setIKEv2Options() {
        portPreference?.isVisible = false
        protocolPreference?.isVisible = false
        scramblePreference?.isVisible = false
        autoReconnectPreference?.isVisible = false
        allowLanPreference?.isVisible = false
    }

    override fun setLanAccess(allowLan: Boolean) {
        allowLanPreference?.isChecked = allowLan
    }

    override fun setLoadingVisibility(visibility: Boolean) {
        loadingView?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setOpenVpnOptions() {
        portPreference?.isVisible = true
        protocolPreference?.isVisible = true
        scramblePreference?.isVisible = true
        autoReconnectPreference?.isVisible = true
        allowLanPreference?.isVisible = true
    }

    override fun setPort(port: Port) {
        portPreference?.summary = port.portNumber.toString()
    }

    /**
     * Uses the same text for the shown entries and their values, so a chosen entry parses straight
     * back to a Port in the change listener.
     */
    override fun setPortPreferenceListOptions(options: List<Port>) {
        val portOptions = options
            .map { it.portNumber.toString() }
            .toTypedArray()

        portPreference?.entries = portOptions
        portPreference?.entryValues = portOptions
    }

    /**
     * Selects the first entry whose value equals the port number as text and stops there. For
     * example, with options 443 and 1194 and port 1194, index 1 is selected. If nothing matches,
     * the selection is left unchanged.
     */
    override fun setPortSelectedListItem(port: Port) {
        portPreference?.entryValues?.forEachIndexed { index, cs ->
            if (cs == port.portNumber.toString()) {
                portPreference?.setValueIndex(index)
                return
            }
        }
    }

    override fun setProtocol(protocol: Protocol) {
        protocolPreference?.summary = protocol.toString()
    }

    /**
     * Users see the enum names, for example TCP, while the stored values are the numeric protocol
     * values that the protocol change listener parses.
     */
    override fun setProtocolPreferenceListOptions(options: List<Protocol>) {

        val protocolNumbers = options
            .map { it.value.toString() }
            .toTypedArray()

        val protocolNames = options
            .map { it.name }
            .toTypedArray()

        protocolPreference?.entries = protocolNames
        protocolPreference?.entryValues = protocolNumbers
    }

    /**
     * The index refers to the entry values last set by setProtocolPreferenceListOptions, so it
     * must lie within that list.
     */
    override fun setProtocolSelectedListItem(selectedIndex: Int) {
        protocolPreference?.setValueIndex(selectedIndex)
    }

    override fun setScramble(scramble: Boolean) {
        scramblePreference?.isChecked = scramble
    }

    override fun setVersion(version: String) {
        // Appends the version right after the label text, with no separator added here.
        versionPreference?.title = getString(R.string.settings_preferences_label_version) + version
    }

    override fun setVpnProtocol(vpnProtocol: VpnProtocol) {
        vpnProtocolPreference?.summary =
            when (vpnProtocol) {
                VpnProtocol.OPENVPN -> getString(R.string.settings_fragment_connection_option_openvpn)
                VpnProtocol.IKEV2 -> getString(R.string.settings_fragment_connection_option_ikev2)
                VpnProtocol.WIREGUARD -> getString(R.string.settings_fragment_connection_option_wireguard)
            }
    }

    /**
     * The shown entries are localized labels and the values are enum names, so the change listener
     * can rebuild the enum with valueOf no matter the language.
     */
    override fun setVpnProtocolPreferenceListOptions(options: List<VpnProtocol>) {

        val vpnProtocolEnumNames = options
            .map { it.name }
            .toTypedArray()

        val vpnProtocolNames = options
            .map {
                when (it) {
                    VpnProtocol.OPENVPN -> getString(R.string.settings_fragment_connection_option_openvpn)
                    VpnProtocol.IKEV2 -> getString(R.string.settings_fragment_connection_option_ikev2)
                    VpnProtocol.WIREGUARD -> getString(R.string.settings_fragment_connection_option_wireguard)
                }
            }
            .toTypedArray()

        vpnProtocolPreference?.entries = vpnProtocolNames
        vpnProtocolPreference?.entryValues = vpnProtocolEnumNames
    }

    /**
     * Like setProtocolSelectedListItem, the index must fit the options last set for this list.
     */
    override fun setVpnProtocolSelectedListItem(selectedIndex: Int) {
        vpnProtocolPreference?.setValueIndex(selectedIndex)
    }

    /**
     * Unlike IKEv2, WireGuard keeps the LAN access switch visible and hides the other four.
     */
    override fun setWireguardOptions() {
        portPreference?.isVisible = false
        protocolPreference?.isVisible = false
        scramblePreference?.isVisible = false
        autoReconnectPreference?.isVisible = false
        allowLanPreference?.isVisible = true
    }

    override fun showAccount() {
        // Opens the account page in an external app with ACTION_VIEW, using a fixed address.
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://intranet.provider.example/services/intranet/login/?next=/services/intranet/")
        )
        startActivity(browserIntent)
    }

    override fun showContact(isTv: Boolean) {
        // Starts the contact activity only while the fragment is attached to an activity.
        activity?.also {
            startActivity(Intent(it, ZendeskModuleMainMenuActivity::class.java))
        }
    }

    override fun showExportPolicy() {
        // The navigator is only called while an activity is attached, even though the activity
        // itself is not used.
        activity?.also {
            featureNavigator.navigateToExportPolicy()
        }
    }

    override fun showLicenses() {
        // Logs the click at debug level before opening the licenses screen.
        Timber.d("Click licenses")
        activity?.also {
            val intent = Intent(it, SoftwareLicensesActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showLogin() {
        featureNavigator.navigateToLogin()
    }

    override fun showLogoutDialog() {
        // Registers this fragment as the dialog's result callback, so the user's answer comes back
        // through onLogoutDialogResponse. The dialog is shown in the activity's fragment manager
        // under its own tag.
        activity?.let { currentActivity ->
            LogoutDialogFragment.newInstance().also {
                it.onResultCallback = this
                it.show(currentActivity.supportFragmentManager, LogoutDialogFragment.TAG)
            }
        }
    }

    override fun showAlreTia() {
        activity?.also {
            startActivity(Intent(it, AlreTiaActivity::class.java))
        }
    }

    override fun showTermsOfService() {
        // Like showExportPolicy, this navigates only while an activity is attached.
        activity?.also {
            featureNavigator.navigateToTermsOfService()
        }
    }
}
