/*
 * Wraps an upstream credentials flow so that each collect filters items through
 * NonBlankCredentialsCollector and emits only those whose two fields are non-blank.
 */
package app.auth

import app.proto.CredentialsProto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankCredentialsFlow(
    private val upstream: Flow<CredentialsProto>
) : Flow<CredentialsProto> {
    override suspend fun collect(collector: FlowCollector<CredentialsProto>) {
        upstream.collect(NonBlankCredentialsCollector(collector))
    }
}
