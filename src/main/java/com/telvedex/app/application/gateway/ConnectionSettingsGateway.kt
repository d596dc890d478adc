/*
 * Declares a lookup of the ports available for a given protocol, VPN protocol and scramble flag,
 * delivered once as a Single list.
 */
package com.telvedex.app.application.gateway

import com.telvedex.app.application.model.settings.Port
import com.telvedex.app.application.model.settings.Protocol
import com.telvedex.app.application.model.settings.VpnProtocol

import io.reactivex.Single

interface ConnectionSettingsGateway {
    fun getAvailablePorts(protocol: Protocol, vpnProtocol: VpnProtocol, scramble: Boolean): Single<List<Port>>
}
