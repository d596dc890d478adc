/*
 * Defines the outcomes of refreshing VPN protocol information and the interactor that reports them
 * as a flow of Status values.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import kotlinx.coroutines.flow.Flow

interface UpdateProtocolsInfoInteractorContract {

    sealed class Status {

        object Success : Status()

        object UserNotLoggedInFailure : Status()

        object NotConnectedFailure : Status()

        object InvalidVpnSdkApiConfigurationFailure : Status()

        /**
         * Carries a numeric code and a reason that may be null.
         */
        data class UpdateVpnProtocolsInfoServiceFailure(
            val code: Int,
            val reason: String?
        ) : Status()

        /**
         * The throwable may be null.
         */
        data class UnableToUpdateVpnProtocolsInfoFailure(
            val throwable: Throwable?
        ) : Status()
    }

    interface Interactor {
        fun execute(): Flow<Status>
    }
}
