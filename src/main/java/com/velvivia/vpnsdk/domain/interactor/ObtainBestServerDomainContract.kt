/*
 * Defines how a server is picked for a location and VPN protocol: the interactor returns a flow of
 * Status, a sealed set of success, no-match and error outcomes.
 */
package com.velvivia.vpnsdk.domain.interactor

import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.VpnProtocol

import kotlinx.coroutines.flow.Flow

internal interface ObtainBestServerDomainContract {

    interface DomainInteractor {
        fun execute(
            location: Location,
            protocol: VpnProtocol
        ): Flow<Status>
    }

    sealed class Status {
        data class Success(val server: Location.Server) : Status()
        object NoServersFound : Status()
        data class UnableToObtainBestServer(val throwable: Throwable?) : Status()
    }

}
