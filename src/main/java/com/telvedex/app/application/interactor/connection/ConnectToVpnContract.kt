/*
 * Declares the connect-to-VPN use case and the failures specific to connecting.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.data.failure.VpnConnectionFailure
import io.reactivex.Completable

interface ConnectToVpnContract {
    interface Interactor {
        fun execute(): Completable
    }

    /**
     * Both failures extend VpnConnectionFailure, so code handling that type also catches them.
     */
    class AuthRequiredToConnectFailure :
        VpnConnectionFailure("Trying to connect with a non authenticated user")

    class VpnNotPreparedFailure :
        VpnConnectionFailure("VPN not prepared, please start local VPN management")
}
