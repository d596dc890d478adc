/*
 * Converts each GetWireGuardInfoInteractorContract.Status from an untyped upstream into the
 * matching GetWireguardInfoResponse and forwards it to the wrapped collector. A failed lookup and
 * info that was simply not found stay separate responses.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractorContract
import kotlinx.coroutines.flow.FlowCollector

internal class WireGuardInfoCollector(
    private val collector: FlowCollector<VpnConnection.GetWireguardInfoResponse>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit only Status values; any other value, null included, makes this cast
        // throw and ends collection. A new Status subtype needs its own branch, or this when no
        // longer compiles.
        collector.emit(
            when (val status = value as GetWireGuardInfoInteractorContract.Status) {
                is GetWireGuardInfoInteractorContract.Status.UnableToFindWareGuardInfoFailure -> {
                    VpnConnection.GetWireguardInfoResponse.UnableToGetWireGuardInfoFailure(
                        status.throwable
                    )
                }
                // This branch matches by equality, not by type, so the not-found status is one
                // shared instance, and its response carries no error.
                GetWireGuardInfoInteractorContract.Status.WireGuardInfoNotFoundFailure -> {
                    VpnConnection.GetWireguardInfoResponse.WireguardInfoNotFoundFailure
                }
                is GetWireGuardInfoInteractorContract.Status.Success -> {
                    // Success here passes a single protocol value, where the OpenVPN counterpart
                    // passes protocols.
                    VpnConnection.GetWireguardInfoResponse.Success(status.protocol)
                }
            }
        )
    }
}
