/*
 * Turns each status from the update-servers interactor into the matching public
 * UpdateServersResponse and passes it to a downstream collector. It mirrors the protocols
 * collector: one emission in, one emission out, with no state besides the wrapped collector.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.UpdateServersResponse

import kotlinx.coroutines.flow.FlowCollector

// Maps interactor statuses to the public update-servers responses.
class UpdateServersResponseCollector(
    private val collector: FlowCollector<UpdateServersResponse>
) : FlowCollector<UpdateServersContract.Status> {
    /**
     * This call suspends until the downstream collector has handled the mapped value. The when has
     * no else branch, so a new Status subtype cannot compile until it is mapped here.
     */
    override suspend fun emit(value: UpdateServersContract.Status) {
        collector.emit(
            when (value) {
                // Object statuses are compared by equality, while the two failure classes forward
                // their throwable or code and reason.
                UpdateServersContract.Status.Success -> UpdateServersResponse.Success
                UpdateServersContract.Status.UserNotLoggedInFailure -> UpdateServersResponse.UserNotLoggedIn
                UpdateServersContract.Status.InvalidVpnSdkApiConfigurationFailure -> UpdateServersResponse.InvalidVpnSdkApiConfigFailure
                UpdateServersContract.Status.NotConnectedFailure -> UpdateServersResponse.NotConnected
                is UpdateServersContract.Status.UnableToUpdateServersFailure -> UpdateServersResponse.UnableToUpdateServers(
                    value.throwable
                )
                is UpdateServersContract.Status.UpdateServersServiceFailure -> UpdateServersResponse.ServiceError(
                    value.code,
                    value.reason
                )
            }
        )
    }
}
