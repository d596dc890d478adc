/*
 * Keeps the latest connection state, starting as disconnected; find overwrites it and get streams
 * later changes to collectors.
 */
package app.auth

import app.data.source.ConfigSource
import app.flow.runThenEmit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import vpn.config.ConnectionState

class ConnectionInfoRepository : ConfigSource {

    private val state = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)

    override fun find(connectionInfo: ConnectionState): Flow<Unit> = runThenEmit {
        state.value = connectionInfo
    }

    /**
     * Skips the value current when collection starts, so collectors see only later updates, and
     * StateFlow drops a new value equal to the old one.
     */
    override fun get(): Flow<ConnectionState> = state.drop(1)
}
