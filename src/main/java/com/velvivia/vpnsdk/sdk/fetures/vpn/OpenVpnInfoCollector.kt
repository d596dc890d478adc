/*
 * Converts each GetOpenVpnInfoInteractorContract.Status from an untyped upstream into the matching
 * GetOpenVpnInfoResponse and forwards it to the wrapped collector. A failed lookup and info that
 * was simply not found stay separate responses.
 */
package com.velvivia.vpnsdk.sdk.fetures.vpn

import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract
import kotlinx.coroutines.flow.FlowCollector

internal class OpenVpnInfoCollector(
    private val collector: FlowCollector<VpnConnection.GetOpenVpnInfoResponse>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit only Status values; any other value, null included, makes this cast
        // throw and ends collection. A new Status subtype needs its own branch, or this when no
        // longer compiles.
        collector.emit(
            when (val status = value as GetOpenVpnInfoInteractorContract.Status) {
                is GetOpenVpnInfoInteractorContract.Status.UnableToFindOpenVpnInfoFailure -> {
                    VpnConnection.GetOpenVpnInfoResponse.UnableToGetOpenVpnInfoFailure(
                        status.throwable
                    )
                }
                // This branch matches by equality, not by type, so the not-found status is one
                // shared instance, and its response carries no error.
                GetOpenVpnInfoInteractorContract.Status.OpenVpnInfoNotFoundFailure -> {
                    VpnConnection.GetOpenVpnInfoResponse.OpenVpnInfoNotFoundFailure
                }
                is GetOpenVpnInfoInteractorContract.Status.Success -> {
                    VpnConnection.GetOpenVpnInfoResponse.Success(status.protocols)
                }
            }
        )
    }
}
