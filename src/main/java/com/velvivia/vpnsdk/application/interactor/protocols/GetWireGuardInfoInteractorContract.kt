/*
 * Declares the single-method interactor and the statuses its flow emits: a WireGuard result or one
 * of two failures.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import kotlinx.coroutines.flow.Flow

interface GetWireGuardInfoInteractorContract {
    fun interface Interactor{
        fun execute(): Flow<Status>
    }

    sealed class Status {
        data class Success(val protocol: VpnProtocolInfo.WireGuard) : Status()
        data class UnableToFindWareGuardInfoFailure(val throwable: Throwable?) : Status()
        /**
         * Emitted when the source flow completes without producing any value.
         */
        object WireGuardInfoNotFoundFailure : Status()
    }
}
