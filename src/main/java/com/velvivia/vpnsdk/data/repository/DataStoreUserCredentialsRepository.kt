/*
 * Stores user credentials in a proto DataStore, passing each username and password through
 * Encrypter on save and back through it on read. Every method returns a cold Flow, so no read or
 * write runs until the caller collects it.
 */
package com.velvivia.vpnsdk.data.repository

import android.app.Application
import androidx.datastore.core.DataStore
import com.vallazo.nativencrkeyption.Encrypter
import com.velvivia.vpnsdk.data.UserCredentialsProto
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository
import com.velvivia.vpnsdk.domain.value.UserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class DataStoreUserCredentialsRepository(
        private val application: Application,
        private val userCredentialsStore: DataStore<UserCredentialsProto>
        ) : UserCredentialsRepository {
    /**
     * Reads one snapshot with first() instead of following the store, so saves made after
     * collection starts are not seen. If either stored field is blank, the flow completes without
     * emitting, for example right after clear.
     */
    override fun get(): Flow<UserCredentials> {
        return flow {
            emit(userCredentialsStore.data.first())
        }.filter {
            it.username.isNotBlank() && it.password.isNotBlank()
        }.map {
            UserCredentials(
                    Encrypter.decryptBase64Encoded(application, it.username),
                    Encrypter.decryptBase64Encoded(application, it.password))
        }
    }

    override fun save(userCredentials: UserCredentials): Flow<Unit> {
        return flow {
            // Unit is emitted only after updateData has finished writing, so a collector that
            // receives it knows the new values are stored.
            userCredentialsStore.updateData {
                it.toBuilder()
                        .setUsername(Encrypter.encryptAndBase64Encode(application, userCredentials.username))
                        .setPassword(Encrypter.encryptAndBase64Encode(application, userCredentials.password))
                        .build()
            }
           emit(Unit)
        }
    }

    override fun clear(): Flow<Unit> {
        return flow {
            userCredentialsStore.updateData {
                // The builder's clear() resets every field of the stored message, not only the
                // credentials.
                it.toBuilder()
                        .clear()
                        .build()
            }
            emit(Unit)
        }
    }
}
