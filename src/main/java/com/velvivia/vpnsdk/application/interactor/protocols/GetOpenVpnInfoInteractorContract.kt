/*
 * Declares the interactor as a Flow of Status values: one success case holding OpenVPN entries and
 * two failure cases.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import kotlinx.coroutines.flow.Flow

interface GetOpenVpnInfoInteractorContract {

    fun interface Interactor {

        fun execute(): Flow<Status>
    }

    sealed class Status {

        object OpenVpnInfoNotFoundFailure : Status()

        data class Success(val protocols: List<VpnProtocolInfo.OpenVpn>) : Status()
        /**
         * Carries the exception that ended the upstream flow.
         */
        data class UnableToFindOpenVpnInfoFailure(val throwable: Throwable?) : Status()
    }

}
