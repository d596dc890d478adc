/*
 * Closed set of single-setting changes, and each subclass carries a value whose type matches one
 * SettingsPreferences field. Because the class is sealed, a when over it can be checked for
 * exhaustiveness.
 */
package com.telvedex.app.application.model.settings

sealed class VpnSettings {
    /**
     * These are plain classes, not data classes, so two instances with equal values still compare
     * unequal.
     */
    class Scramble(val value: Boolean) : VpnSettings()
    class LanAccess(val value: Boolean) : VpnSettings()
    class AutoConnectOnBoot(val value: Boolean) : VpnSettings()
    class AutoReconnect(val value: Boolean) : VpnSettings()
    class VpnPort(val value: Port) : VpnSettings()
    class ScramblePort(val value: Port) : VpnSettings()
    class SettingsProtocol(val value: Protocol) : VpnSettings()
    class SettingsVpnProtocol(val value: VpnProtocol) : VpnSettings()
}
