package com.velvivia.vpnsdk.domain.repository

import com.velvivia.vpnsdk.domain.value.VpnProtocolInfo
import kotlinx.coroutines.flow.Flow

interface ProtocolInfoRepository {

  /**
   * OpenVPN is held as a list, while IKEv2 and WireGuard each expose a single value.
   */
  val openVpnInfo: Flow<List<VpnProtocolInfo.OpenVpn>>

  val ikev2Info: Flow<VpnProtocolInfo.IKEv2>

  val wireGuardInfo: Flow<VpnProtocolInfo.WireGuard>

  /**
   * Accepts a mixed list of protocol kinds in one call.
   */
  fun saveProtocolsInfo(protocols: List<VpnProtocolInfo>): Flow<Unit>

  fun clear(): Flow<Unit>
}
