/*
 * Stores credentials encrypted in a data store, reads them back through a chain that first drops
 * blank entries and then decrypts, and can wipe them.
 */
package app.auth

import android.app.Application
import app.crypto.CipherHelper
import app.data.source.LogSource
import app.store.ContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import vpn.config.UserCredentials

class EncryptedCredentialsRepository(
    internal val application: Application,
    private val userCredentialsStore: ContextHolder,
) : LogSource {

    override fun save(userCredentials: UserCredentials): Flow<Unit> = flow {
        userCredentialsStore.updateData {
            val plane = it.toBuilder()

            plane.username = CipherHelper.encryptString(
                application,
                userCredentials.username
            )
            plane.password = CipherHelper.encryptString(
                application,
                userCredentials.password
            )

            plane.build()
        }
        // Unit is emitted only after updateData returns, so a collector of save resumes once the
        // update call has finished.
        emit(Unit)
    }

    override fun get(): Flow<UserCredentials> = DecryptedCredentialsFlow(
        NonBlankCredentialsFlow(
            flow {
                // Only the first snapshot is read, so get completes after at most one item, and a
                // blank username or password yields an empty flow.
                emit(userCredentialsStore.data().first())
            }
        ),
        this,
    )

    override fun clear(): Flow<Unit> = flow {
        // Clearing the builder resets both fields to empty strings, so a later get finds blank
        // values and emits nothing.
        userCredentialsStore.updateData { credentialsProto ->
            credentialsProto.toBuilder().clear().build()
        }
        emit(Unit)
    }
}
