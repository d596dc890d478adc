/*
 * Maps the config source's connection states to ConnectionInfoResult, seeding a Disconnected value
 * and turning an upstream error into Failure.
 */
package app.state3

import app.data.source.ConfigSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import vpn.config.ConnectionState

class ConnectionInfoInteractor(private val connectionInfoRepository: ConfigSource) : StopAction {

    override fun execute(): Flow<ConnectionInfoResult> = connectionInfoRepository.get()
        .map<ConnectionState, ConnectionInfoResult> { ConnectionInfoResult.Loaded(it) }
        .onStart { emit(ConnectionInfoResult.Loaded(ConnectionState.Disconnected)) }
        .catch { emit(ConnectionInfoResult.Failure(it)) }
}
