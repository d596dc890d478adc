/*
 * Reads VPN credentials from a shared-preferences store. get looks up the two stored strings,
 * passes each through decrypt with the application, and emits at most one UserCredentials. save
 * writes nothing and only logs before emitting Unit. clear removes both keys. get and clear log
 * any upstream error and complete without emitting it.
 */
package com.velvivia.vpnsdk.data.repository

import android.app.Application
import android.content.SharedPreferences
import com.cyvano.log.TimberBreeze
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.domain.value.UserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val STORE_USERNAME = "vpn:auth:user_name"
private const val STORE_PASSWORD = "vpn:auth:user_password"

/**
 * This class provides access to the legacy UserCredentialRepository.
 */
class LegacyUserCredentialsRepository(
    private val legacySharedPreferences: SharedPreferences,
    private val application: Application
) : UserCredentialsRepository {

    private fun stringPreference(key: String): String? =
        legacySharedPreferences.getString(key, null)

    override fun save(userCredentials: UserCredentials): Flow<Unit> = flow {
        TimberBreeze.d("Attempting to save into legacy repository, skipping.")
        // Emitting Unit lets collectors see the save complete even though nothing is stored.
        emit(Unit)
    }

    override fun get(): Flow<UserCredentials> = flow {
        // A missing key ends the flow with no emission; the username is decrypted before the
        // password key is even looked up.
        val encryptedUsername = stringPreference(STORE_USERNAME) ?: return@flow
        val username = encryptedUsername.decrypt(application)

        val encryptedPassword = stringPreference(STORE_PASSWORD) ?: return@flow
        val password = encryptedPassword.decrypt(application)

        // If either decrypted value is the literal text "null", every key in this preferences file
        // is cleared, not just these two, and nothing is emitted.
        if (username == "null" || password == "null") {
            legacySharedPreferences.edit().clear().apply()
        } else {
            val credentials = UserCredentials(
                username,
                password
            )
            emit(credentials)
        }
    }.catch {
        TimberBreeze.e(it, "Error trying to access legacy data.")
    }

    override fun clear(): Flow<Unit> = flow {
        // apply writes in the background, so Unit is emitted without waiting for the change to
        // reach disk.
        legacySharedPreferences.edit()
            .remove(STORE_USERNAME)
            .remove(STORE_PASSWORD)
            .apply()
        emit(Unit)
    }.catch {
        TimberBreeze.e(it, "Error trying to clear legacy data.")
    }
}
