/*
 * Exposes VPN state as flows and accepts state updates, each update answered by a Flow<Unit>.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.VpnState
import kotlinx.coroutines.flow.Flow

interface ExternalVpnStateGateway {

    val currentState: Flow<VpnState>

    fun listenVpnState(): Flow<VpnState>

    fun updateVpnState(vpnState: VpnState): Flow<Unit>
}
