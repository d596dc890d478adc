/*
 * Exposes the interactor's status flow as a public UpdateProtocolsInfoResponse flow by wrapping
 * each downstream collector in UpdateProtocolsResponseCollector.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.UpdateProtocolsInfoResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateProtocolsResponseFlow(
    private val flow: Flow<UpdateProtocolsInfoInteractorContract.Status>
) : Flow<UpdateProtocolsInfoResponse> {
    override suspend fun collect(collector: FlowCollector<UpdateProtocolsInfoResponse>) {
        // Every collect call starts a separate collection of the upstream flow.
        flow.collect(UpdateProtocolsResponseCollector(collector))
    }
}
