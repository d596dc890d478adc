/*
 * Defines the WireGuard connection contract: execute takes a location plus WireGuard settings and
 * returns a flow of Status values that report success or name the step that failed.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import kotlinx.coroutines.flow.Flow

interface ConnectWithWireGuardContract {

    interface Interactor {
        fun execute(
            location: Location,
            protocolSettings: VpnProtocolSettings.WireGuard
        ): Flow<Status>
    }

    sealed class Status {
        object Success : Status()

        object UserNotLoggedInFailure : Status()

        object NoBestServerFoundFailure : Status()

        object GetUniqueIdFailure : Status()

        /**
         * Carries the numeric code and optional reason that the WireGuard service reported when
         * the config fetch failed.
         */
        data class WireGuardServiceFailure(val code: Int, val reason: String?) : Status()

        object ExpiredAccountFailure : Status()

        object InvalidatedAccountFailure : Status()

        object NotConnectedFailure : Status()

        /**
         * The throwable is optional and defaults to null, so this status can also report a failure
         * with no exception behind it.
         */
        data class ConnectionFailure(val throwable: Throwable? = null) : Status()
    }
}
