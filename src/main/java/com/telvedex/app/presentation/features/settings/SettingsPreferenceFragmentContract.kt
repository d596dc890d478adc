/*
 * Defines the two sides of the settings screen's MVP pairing. The view receives stored values
 * through setters, opens linked screens and dialogs through its show calls, and swaps
 * protocol-specific preference groups. The presenter receives each user click and each changed
 * preference value. Setting changes therefore go from view to presenter, and any resulting update
 * comes back through the view's setters.
 */
package com.telvedex.app.presentation.features.settings

import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.VpnProtocol
import com.telvedex.app.presentation.features.BaseContract

interface SettingsPreferenceFragmentContract {

    interface View : BaseContract.View {
        fun setEmail(email: String)
        fun setVersion(version: String)
        fun setAutoReconnect(autoReconnect: Boolean)
        fun setAutoConnectOnBoot(autoConnectOnBoot: Boolean)
        fun setProtocol(protocol: Protocol)
        fun setVpnProtocol(vpnProtocol: VpnProtocol)
        fun setScramble(scramble: Boolean)
        fun setLanAccess(allowLan: Boolean)
        fun setPort(port: Port)

        fun showContact(isTv: Boolean)
        fun showAlreTia()
        fun showExportPolicy()
        fun showTermsOfService()
        fun showLicenses()
        fun showLogoutDialog()
        fun setLoadingVisibility(visibility: Boolean)
        fun showLogin()
        fun showAccount()
        fun setOpenVpnOptions()
        fun setIKEv2Options()
        fun setWireguardOptions()
        fun hideTvIncompatiblePreferences()
        fun setProtocolPreferenceListOptions(options: List<Protocol>)
        /**
         * Protocol and VPN protocol selections are passed as an Int index, whereas
         * setPortSelectedListItem takes the Port value itself.
         */
        fun setProtocolSelectedListItem(selectedIndex: Int)
        fun setVpnProtocolPreferenceListOptions(options: List<VpnProtocol>)
        fun setVpnProtocolSelectedListItem(selectedIndex: Int)
        fun setPortPreferenceListOptions(options: List<Port>)
        fun setPortSelectedListItem(port: Port)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onAccountPreferenceClick()
        /**
         * Logout has two presenter entry points, a menu item click and a separate logout click,
         * besides the view's showLogoutDialog.
         */
        fun onLogOutMenuItemClick()
        fun onLogoutClick()
        fun onContactPreferenceClick()
        fun onAlreTiaPreferenceClick()
        fun onExportPolicyClick()
        fun onTermsOfServiceClick()
        fun onLicensesClick()
        fun onAutoReconnectChanged(reconnect: Boolean)
        fun onAutoConnectOnBootChanged(autoConnectOnBoot: Boolean)
        fun onVpnProtocolChanged(vpnProtocol: VpnProtocol)
        fun onScrambleChanged(scramble: Boolean)
        fun onProtocolChanged(protocol: Protocol)
        fun onPortChanged(port: Port)
        fun onLanChanged(allowLan: Boolean)
    }
}
