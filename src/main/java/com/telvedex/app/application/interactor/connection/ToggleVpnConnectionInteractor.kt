/*
 * Flips the VPN state: it checks whether the VPN is connected, then either disconnects through the
 * gateway or connects through the connect service.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract
import io.reactivex.Completable

class ToggleVpnConnectionInteractor(
    private val gateway: VpnConnectionGateway,
    private val connectToVpnContract: ConnectToVpnServiceContract.Service,
) : ToggleVpnConnectionContract.Interactor {

    /**
     * The returned Completable finishes when the chosen disconnect or connect finishes; an error
     * from the status check skips both.
     */
    override fun execute(): Completable = gateway.isVpnConnected().flatMapCompletable {
        when (it) {
            true -> gateway.disconnect()
            false -> connectToVpnContract.connect()
        }
    }
}
