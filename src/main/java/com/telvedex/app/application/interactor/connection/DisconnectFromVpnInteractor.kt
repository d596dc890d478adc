/*
 * Disconnects from the VPN through the connection gateway, then records the disconnection through
 * the analytics gateway.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.gateway.AnalyticsGateway
import com.telvedex.app.application.gateway.VpnConnectionGateway
import io.reactivex.Completable

class DisconnectFromVpnInteractor(
    private val gateway: VpnConnectionGateway,
    private val analyticsGateway: AnalyticsGateway
) : DisconnectFromVpnContract.Interactor {

    /**
     * Tracking is subscribed only after disconnect completes, so a failed disconnect is never
     * tracked.
     */
    override fun execute(): Completable =
        gateway.disconnect()
            .andThen(analyticsGateway.trackVpnDisconnected())
}
