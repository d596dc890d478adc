/*
 * Reads the stored scramble, protocol and VPN protocol settings and asks the connection settings
 * gateway which ports fit that combination, so the port lookup always sees all three values
 * together.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.gateway.ConnectionSettingsGateway
import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.SettingsPreferences
import com.telvedex.app.application.repository.VpnSettingsRepository
import io.reactivex.Single

class RetrieveAvailablePortsInteractor(
    private val connectionSettingsGateway: ConnectionSettingsGateway,
    private val settingsGateway: VpnSettingsRepository
) : RetrieveAvailablePortsContract.Interactor {

    override fun execute(): Single<List<Port>> {
        // Single.zip waits for all three settings; if any one read fails, the result fails and no
        // port lookup runs.
        return Single.zip(
            settingsGateway.scramble,
            settingsGateway.protocol,
            settingsGateway.vpnProtocol,
            { scramble, protocol, vpnProtocol ->
                SettingsPreferences(
                    scramble = scramble,
                    protocol = protocol,
                    vpnProtocol = vpnProtocol
                )
            }
        ).flatMap {
            connectionSettingsGateway.getAvailablePorts(it.protocol, it.vpnProtocol, it.scramble)
        }
    }
}
