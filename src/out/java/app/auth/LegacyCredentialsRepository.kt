/*
 * Reads credentials kept in shared preferences under two keys, decrypting each through
 * GetDeviceInfoInteractor; saving is a logged no-op, and read or clear failures are logged instead
 * of thrown.
 */
package app.auth

import android.app.Application
import android.content.SharedPreferences
import app.data.source.LogSource
import app.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import vpn.config.UserCredentials

class LegacyCredentialsRepository(
    private val legacySharedPreferences: SharedPreferences,
    private val application: Application,
) : LogSource {

    override fun save(userCredentials: UserCredentials): Flow<Unit> = flow {
        Logger.info("Attempting to save into legacy repository, skipping.")
        emit(Unit)
    }

    override fun get(): Flow<UserCredentials> = flow {
        // A missing key or a null decryption result ends the flow without emitting, so callers see
        // an empty flow rather than an error.
        val encryptUserName = getPrefs("vpn:auth:user_name") ?: return@flow
        val userName = GetDeviceInfoInteractor.decrypt(
            encryptUserName,
            application
        ) ?: return@flow

        val encryptUserPassword = getPrefs("vpn:auth:user_password") ?: return@flow
        val userPassword = GetDeviceInfoInteractor.decrypt(
            encryptUserPassword,
            application
        ) ?: return@flow

        // Values stored as the literal "null" are unusable, so the legacy data is wiped.
        if (userName == "null" || userPassword == "null") {
            // This wipes the whole preferences file, not only the two credential keys that clear
            // removes.
            legacySharedPreferences.edit()
                .clear()
                .apply()
        } else {
            emit(
                UserCredentials(
                    username = userName,
                    password = userPassword,
                )
            )
        }
    }.catch {
        // Logging here swallows the exception, so the flow completes normally with no item, for
        // example when a stored value is not a String.
        Logger.error(it, "Error trying to access legacy data.")
    }

    override fun clear(): Flow<Unit> = flow {
        // apply writes to disk asynchronously, so Unit may be emitted before the removal is
        // persisted.
        legacySharedPreferences.edit()
            .remove("vpn:auth:user_name")
            .remove("vpn:auth:user_password")
            .apply()
        emit(Unit)
    }.catch {
        Logger.error(it, "Error trying to clear legacy data.")
    }

    private fun getPrefs(key: String): String? {
        return legacySharedPreferences.getString(key, null)
    }
}
