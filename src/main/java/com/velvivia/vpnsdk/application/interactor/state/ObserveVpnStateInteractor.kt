/*
 * Turns the gateway's VPN state stream into Status values: each state becomes Success, an upstream
 * exception ends the flow with one UnableToObserveVpnState holding the cause, and a flow that
 * completes without emitting yields one with no cause.
 */
package com.velvivia.vpnsdk.application.interactor.state

import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract.Status.Success
import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract.Status.UnableToObserveVpnState
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

/**
 * Observe VPN tunnel state.
 *
 */
internal class ObserveVpnStateInteractor(
    private val externalVpnStateGateway: ExternalVpnStateGateway
) : ObserveVpnStateContract.Interactor {

    override fun execute(): Flow<ObserveVpnStateContract.Status> {
        /**
         * Returns a VPN SDK status.
         */
        return externalVpnStateGateway
            .listenVpnState()
            .map<_, ObserveVpnStateContract.Status> {
                Success(it)
            }
            .catch {
                emit(UnableToObserveVpnState(it))
            }
            .onEmpty {
                emit(UnableToObserveVpnState())
            }
    }
}
