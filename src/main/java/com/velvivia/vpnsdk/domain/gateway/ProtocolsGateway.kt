/*
 * Fetches the list of VPN protocol descriptions for a user session, which must be Active.
 */
package com.velvivia.vpnsdk.domain.gateway

import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import kotlinx.coroutines.flow.Flow

interface ProtocolsGateway {

    fun fetchVpnProtocols(userSession: UserSession.Active): Flow<List<VpnProtocolInfo>>
}
