/*
 * Defines the contract for preparing a VPN connection. An interactor takes a target location and
 * protocol and returns a flow of statuses. Each status either carries everything needed to connect
 * or names the reason setup stopped.
 */
package com.velvivia.vpnsdk.domain.connection

import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.domain.value.VpnProtocol

import kotlinx.coroutines.flow.Flow

internal interface SetupVpnDomainContract {

    interface DomainInteractor {
        fun execute(location: Location, vpnProtocol: VpnProtocol): Flow<Status>
    }

    sealed class Status {
        data class Success(
            val userCredentials: UserCredentials,
            val bestServer: Location.Server,
            val userSession: UserSession.Active
        ) : Status() {
            /**
             * Formats the three fields as name=value pairs inside Success(...).
             */
            override fun toString(): String {
                return "Success(" +
                        "userCredentials=$userCredentials, " +
                        "bestServer=$bestServer, " +
                        "userSession=$userSession" +
                        ")"
            }
        }

        object EmptyUserCredentialsFailure : Status()
        object NoBestServerFoundFailure : Status()
        object UserNotLoggedInFailure: Status()
    }
}
