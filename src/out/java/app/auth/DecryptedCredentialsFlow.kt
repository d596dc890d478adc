/*
 * Turns a flow of encrypted credentials messages into plain credentials: each collect runs
 * upstream again and decrypts every item through DecryptedCredentialsCollector.
 */
package app.auth

import app.proto.CredentialsProto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vpn.config.UserCredentials

class DecryptedCredentialsFlow(
    private val upstream: Flow<CredentialsProto>,
    private val repository: EncryptedCredentialsRepository,
) : Flow<UserCredentials> {
    override suspend fun collect(collector: FlowCollector<UserCredentials>) {
        upstream.collect(DecryptedCredentialsCollector(collector, repository))
    }
}
