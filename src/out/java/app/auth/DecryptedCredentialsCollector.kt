/*
 * Decrypts both fields of each stored credentials message and forwards the result downstream as
 * plain UserCredentials; DecryptedCredentialsFlow installs it around each collector.
 */
package app.auth

import app.crypto.CipherHelper
import app.proto.CredentialsProto
import kotlinx.coroutines.flow.FlowCollector
import vpn.config.UserCredentials

class DecryptedCredentialsCollector(
    private val downstream: FlowCollector<UserCredentials>,
    private val repository: EncryptedCredentialsRepository,
) : FlowCollector<CredentialsProto> {
    override suspend fun emit(value: CredentialsProto) {
        val application = repository.application

        // The fields are decrypted one after the other, so a throw in either stops this emit
        // before anything reaches downstream.
        val username = CipherHelper.decryptString(application, value.username)
        val password = CipherHelper.decryptString(application, value.password)

        downstream.emit(
            UserCredentials(
                username = username,
                password = password,
            )
        )
    }
}
