/*
 * Declares the contract for connecting over OpenVPN: an interactor takes a location and OpenVPN
 * settings and returns a flow of Status, where Success or one of the failure variants describes
 * the outcome.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import kotlinx.coroutines.flow.Flow

interface ConnectWithOpenVpnContract {

    interface Interactor {
        fun execute(
            location: Location,
            protocolSettings: VpnProtocolSettings.OpenVpn
        ): Flow<Status>
    }

    sealed class Status {
        object Success : Status()

        object UserNotLoggedInFailure : Status()

        object NoBestServerFoundFailure : Status()

        object NoOpenVpnApiSettingsFailure : Status()

        /**
         * The cause is optional and defaults to null when no exception is behind the failure.
         */
        data class ConnectionFailure(val throwable: Throwable? = null) : Status()
    }
}
