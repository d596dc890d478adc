/*
 * Reads and saves VPN protocol settings: OpenVPN comes back as a list, IKEv2 and WireGuard as
 * single values, and saving takes one mixed list.
 */
package com.velvivia.vpnsdk.domain.repository

import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import kotlinx.coroutines.flow.Flow

interface ProtocolInfoRepository {

  fun getOpenVpnInfo(): Flow<List<VpnProtocolInfo.OpenVpn>>

  fun getIkev2Info(): Flow<VpnProtocolInfo.IKEv2>

  fun getWireGuardInfo(): Flow<VpnProtocolInfo.WireGuard>

  fun saveProtocolsInfo(protocols: List<VpnProtocolInfo>): Flow<Unit>

  fun clear(): Flow<Unit>
}
