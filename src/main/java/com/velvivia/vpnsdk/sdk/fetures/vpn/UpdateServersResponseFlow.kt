/*
 * Exposes the server-update status flow as a public UpdateServersResponse flow, wrapping every
 * downstream collector in UpdateServersResponseCollector when collection starts.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.UpdateServersResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateServersResponseFlow(
    private val flow: Flow<UpdateServersContract.Status>
) : Flow<UpdateServersResponse> {
    override suspend fun collect(collector: FlowCollector<UpdateServersResponse>) {
        flow.collect(UpdateServersResponseCollector(collector))
    }
}
