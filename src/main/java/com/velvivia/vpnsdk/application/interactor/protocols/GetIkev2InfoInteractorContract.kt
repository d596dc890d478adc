/*
 * Declares the IKEv2 info contract, whose Status separates a value found, an empty result and a
 * thrown error.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import kotlinx.coroutines.flow.Flow

interface GetIkev2InfoInteractorContract {
    interface Interactor {
        fun execute(): Flow<Status>
    }

    sealed class Status {
        data class Success(val protocol: VpnProtocolInfo.IKEv2) : Status()

        object Ikev2InfoNotFoundFailure : Status()

        data class UnableToFindIkev2InfoFailure(val throwable: Throwable?) : Status()
    }
}
