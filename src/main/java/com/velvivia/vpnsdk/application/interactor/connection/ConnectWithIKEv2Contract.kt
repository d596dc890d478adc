package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import kotlinx.coroutines.flow.Flow

internal interface ConnectWithIKEv2Contract {
    interface Interactor {
        /**
         * Establishes a connection to the indicated [Location]
         * taking into consideration the preferences
         * defined on [VpnProtocolSettings]
         * and returning a flow of [Status]
         */
        fun execute(
            location: Location,
            protocolSettings: VpnProtocolSettings.IKEv2
        ): Flow<Status>
    }

    /**
     * Sealed, so a when expression over a status must cover all five cases.
     */
    sealed class Status {
        object Success : Status()
        object UserNotLoggedInFailure : Status()
        object NoBestServerFoundFailure : Status()
        object NoIKEv2ApiSettingsFailure : Status()
        /**
         * The cause is optional and defaults to null, so consumers must handle a failure without a
         * throwable.
         */
        data class ConnectionFailure(val throwable: Throwable? = null) : Status()
    }
}
