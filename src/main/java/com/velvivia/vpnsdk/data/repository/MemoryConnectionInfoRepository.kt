/*
 * Keeps the active VPN connection info in memory, starting as NotConnected; save replaces the held
 * value and get reads it once.
 */
package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import com.velvivia.vpnsdk.util.completableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take

/**
 * Uses Kotlin MutableStateFlow to provide a store for the active VPN Connection
 */
class MemoryConnectionInfoRepository : ConnectionInfoRepository {

    private val currentConnectionInfoState: MutableStateFlow<ConnectionInfo> =
        MutableStateFlow(ConnectionInfo.NotConnected)

    override fun save(connectionInfo: ConnectionInfo): Flow<Unit> {
        return completableFlow {
            currentConnectionInfoState.value = connectionInfo
        }
    }

    override fun get(): Flow<ConnectionInfo> {
        // take(1) emits the current value and then completes, so collectors get a snapshot rather
        // than following later saves as a plain StateFlow collection would.
        return currentConnectionInfoState.take(1)
    }
}
