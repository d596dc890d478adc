/*
 * Turns each status from the protocols-info interactor into the matching public
 * UpdateProtocolsInfoResponse and hands it to a downstream collector, so callers of the public API
 * never see interactor types. The class holds no state of its own; the wrapped collector is its
 * only field.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.UpdateProtocolsInfoResponse

import kotlinx.coroutines.flow.FlowCollector

// Maps interactor statuses to the public update-protocols responses.
class UpdateProtocolsResponseCollector(
    private val collector: FlowCollector<UpdateProtocolsInfoResponse>
) : FlowCollector<UpdateProtocolsInfoInteractorContract.Status> {
    /**
     * Each incoming status produces exactly one emission, and this call suspends until the
     * downstream collector has handled it. The when has no else branch, so it compiles only while
     * it covers every Status subtype, and a new subtype needs a branch here.
     */
    override suspend fun emit(value: UpdateProtocolsInfoInteractorContract.Status) {
        collector.emit(
            when (value) {
                is UpdateProtocolsInfoInteractorContract.Status.Success -> UpdateProtocolsInfoResponse.Success
                // Payload-free statuses are matched by equality, while failures with data copy
                // their code, reason or throwable into the response.
                UpdateProtocolsInfoInteractorContract.Status.UserNotLoggedInFailure -> UpdateProtocolsInfoResponse.UserNotLoggedIn
                UpdateProtocolsInfoInteractorContract.Status.NotConnectedFailure -> UpdateProtocolsInfoResponse.NotConnected
                UpdateProtocolsInfoInteractorContract.Status.InvalidVpnSdkApiConfigurationFailure -> UpdateProtocolsInfoResponse.InvalidVpnSdkApiConfigFailure
                is UpdateProtocolsInfoInteractorContract.Status.UpdateVpnProtocolsInfoServiceFailure -> UpdateProtocolsInfoResponse.ServiceError(
                    value.code,
                    value.reason
                )
                is UpdateProtocolsInfoInteractorContract.Status.UnableToUpdateVpnProtocolsInfoFailure -> UpdateProtocolsInfoResponse.UnableToUpdateProtocols(
                    value.throwable
                )
            }
        )
    }
}
