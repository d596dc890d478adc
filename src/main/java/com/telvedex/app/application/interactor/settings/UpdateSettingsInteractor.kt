/*
 * Applies one VPN setting change by routing it to the matching update method of the settings
 * repository. It returns that write's Completable, so the write's errors propagate.
 */
package com.telvedex.app.application.interactor.settings

import com.telvedex.app.application.model.settings.VpnSettings
import com.telvedex.app.application.repository.VpnSettingsRepository
import io.reactivex.Completable

class UpdateSettingsInteractor(
    private val gateway: VpnSettingsRepository
) : UpdateSettingsContract.Interactor {
    override fun execute(vpnSettings: VpnSettings): Completable {
        // This when has no else branch, so a new VpnSettings subtype will not compile until it
        // gets its own case here.
        return when (vpnSettings) {
            is VpnSettings.Scramble -> gateway.updateScramble(vpnSettings.value)
            is VpnSettings.LanAccess -> gateway.updateLanAccess(vpnSettings.value)
            is VpnSettings.AutoReconnect -> gateway.updateAutoReconnect(vpnSettings.value)
            is VpnSettings.VpnPort -> gateway.updatePort(vpnSettings.value)
            is VpnSettings.ScramblePort -> gateway.updateScramblePort(vpnSettings.value)
            is VpnSettings.SettingsProtocol -> gateway.updateProtocol(vpnSettings.value)
            is VpnSettings.SettingsVpnProtocol -> gateway.updateVpnProtocol(vpnSettings.value)
            is VpnSettings.AutoConnectOnBoot -> gateway.updateAutoConnectOnBoot(vpnSettings.value)
        }
    }
}
