/*
 * Persists the active user session in a Proto DataStore and converts it to and from the domain
 * UserSession and UserAccount values. Reads take a single snapshot of the store, drop it when the
 * refresh token is blank, and rebuild domain values from it. The VPN username and password are
 * encrypted through Encrypter before they are stored and decrypted when read. save and clear are
 * cold flows: the DataStore update runs only when the returned Flow is collected, and Unit is
 * emitted once it finishes.
 */
package com.velvivia.vpnsdk.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import com.velvivia.vpnsdk.data.AccountTypeProto
import com.velvivia.vpnsdk.data.ActiveUserSessionProto
import com.velvivia.vpnsdk.data.UserAccountProto
import com.velvivia.vpnsdk.data.VpnCredentialsProto
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.value.UserAccount
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.vallazo.nativencrkeyption.Encrypter

/**
 * Used on read for the stored VPN username and password; it is the counterpart of encrypt below.
 */
fun String.decrypt(context: Context): String = Encrypter.decryptBase64Encoded(context, this)

fun String.encrypt(context: Context): String = Encrypter.encryptAndBase64Encode(context, this)

/**
 * Compares by reference with the protobuf default instance, which is what the getter returns for a
 * message field that was never set.
 */
fun VpnCredentialsProto.isDefaultInstance() = this === VpnCredentialsProto.getDefaultInstance()

class DataStoreActiveUserSessionRepository(
    private val activeUserSessionStore: DataStore<ActiveUserSessionProto>,
    private val context: Context,
) :
    ActiveUserSessionRepository {

    // Emits at most one value: first() takes the current snapshot, and filter drops it when the
    // refresh token is blank, so an empty or cleared store gives an empty flow. A blank engagement
    // id becomes null.
    override fun get(): Flow<UserSession.Active> =
        flow { emit(activeUserSessionStore.data.first()) }
            .filter { it.refreshToken.isNotBlank() }
            .map { activeUserSession ->
                UserSession.Active(
                    accessToken = activeUserSession.accessToken,
                    refreshToken = activeUserSession.refreshToken,
                    expires = activeUserSession.expires,
                    userAccount = activeUserSession.userAccount.toValue(),
                    vpnCredentials = if (!activeUserSession.vpnCredentials.isDefaultInstance()) UserCredentials(
                        username = activeUserSession.vpnCredentials.username.decrypt(context),
                        password = activeUserSession.vpnCredentials.pass.decrypt(context),
                    ) else null,
                    engagementId = activeUserSession.engagementId.takeIf { it.isNotBlank() },
                )
            }

    // Uses the same single snapshot and blank-token gate as get, but maps only the account.
    override fun getUserAccount(): Flow<UserAccount> =
        flow { emit(activeUserSessionStore.data.first()) }
            .filter { it.refreshToken.isNotBlank() }
            .map { activeUserSession ->
                activeUserSession.userAccount.toValue()
            }

    // Works on the existing proto through toBuilder, so any field this method does not set keeps
    // its stored value.
    override fun save(activeUserSession: UserSession.Active): Flow<Unit> = flow {
        activeUserSessionStore.updateData { activeUserSessionProto ->
            activeUserSessionProto
                .toBuilder()
                .setExpires(activeUserSession.expires)
                .setRefreshToken(activeUserSession.refreshToken)
                .setAccessToken(activeUserSession.accessToken)
                .setUserAccount(
                    UserAccountProto
                        .newBuilder()
                        .setEmail(activeUserSession.userAccount.email)
                        .setSubscriptionEndEpoch(activeUserSession.userAccount.subscriptionExpiresEpoch)
                        .setAccountType(
                            when (activeUserSession.userAccount) {
                                is UserAccount.Free -> AccountTypeProto.FREE
                                is UserAccount.Paid -> AccountTypeProto.PAID
                                is UserAccount.Trial -> AccountTypeProto.TRIAL
                                is UserAccount.Expired -> AccountTypeProto.EXPIRED

                                else -> AccountTypeProto.UNKNOWN
                            },
                        ),
                )
                .apply {
                    // When credentials are null, setVpnCredentials is not called and the
                    // previously stored credentials stay in place. Otherwise both values are
                    // encrypted before they are written.
                    activeUserSession.vpnCredentials?.also {
                        setVpnCredentials(
                            VpnCredentialsProto
                                .newBuilder()
                                .setUsername(it.username.encrypt(context))
                                .setPass(it.password.encrypt(context)),
                        )
                    }
                }.apply {
                    // A null engagement id likewise leaves any stored id unchanged.
                    activeUserSession.engagementId?.also {
                        setEngagementId(it)
                    }
                }
                .build()
        }
        // Runs only after updateData returns, so collectors see Unit once the write has completed.
        // If the write throws, the flow fails instead.
        emit(Unit)
    }

    override fun clear(): Flow<Unit> = flow {
        // Calling clear() on the builder resets every field to its default, including the refresh
        // token, so get and getUserAccount emit nothing afterwards.
        activeUserSessionStore.updateData { activeUserSessionProto ->
            activeUserSessionProto.toBuilder().clear().build()
        }
        emit(Unit)
    }

    // Maps each known enum value to the matching subclass, for example PAID to Paid. Email and the
    // end epoch are copied unchanged.
    private fun UserAccountProto.toValue(): UserAccount = when (accountType) {
        AccountTypeProto.PAID -> UserAccount.Paid(email = email, subscriptionExpiresEpoch = subscriptionEndEpoch)
        AccountTypeProto.FREE -> UserAccount.Free(email = email, subscriptionExpiresEpoch = subscriptionEndEpoch)
        AccountTypeProto.TRIAL -> UserAccount.Trial(email = email, subscriptionExpiresEpoch = subscriptionEndEpoch)
        // Any other value, including UNKNOWN, falls through to Unknown, which mirrors the else
        // branch used in save.
        AccountTypeProto.EXPIRED -> UserAccount.Expired(email = email, subscriptionExpiresEpoch = subscriptionEndEpoch)
        else -> UserAccount.Unknown(email = email, subscriptionExpiresEpoch = subscriptionEndEpoch)
    }
}
