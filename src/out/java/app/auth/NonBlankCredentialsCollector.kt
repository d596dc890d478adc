/*
 * Passes a credentials message downstream only when both username and password contain
 * non-whitespace characters; other messages are silently dropped.
 */
package app.auth

import app.proto.CredentialsProto
import kotlinx.coroutines.flow.FlowCollector

class NonBlankCredentialsCollector(
    private val downstream: FlowCollector<CredentialsProto>,
) : FlowCollector<CredentialsProto> {
    override suspend fun emit(value: CredentialsProto) {
        if (value.username.isNotBlank() && value.password.isNotBlank()) {
            downstream.emit(value)
        }
    }
}
