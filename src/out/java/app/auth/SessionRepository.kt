/*
 * Stores an authenticated session in a proto-backed store and reads it back as domain objects,
 * with each operation a cold flow that does its work only when collected. find copies an Active
 * session into the stored message and runs the VPN username and password through encrypt. get
 * rebuilds the full Active session and decrypts those credentials, fetchAll builds only the user
 * model, and clear resets the message. Both reads take a single snapshot of the store and emit
 * nothing when the stored refresh token is blank, which is how a cleared or never-written session
 * shows up.
 */
package app.auth

import android.content.Context
import app.data.source.OptionsSource
import app.proto.UserAccountInfo
import app.proto.VpnCredentials
import app.util.toUserModel
import configuration.SdkConfiguration
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import store.ContextHolder
import vpn.config.Authentication
import vpn.config.UserCredentials

class SessionRepository(
    private val sessionStore: ContextHolder,
    private val context: Context,
    private val sdkConfiguration: SdkConfiguration
) : OptionsSource {
    override fun find(activeUserSession: Authentication.Active) = flow {
        sessionStore.update { token -> token.toBuilder().apply {
            expires = activeUserSession.expires
            refreshToken = activeUserSession.refreshToken
            accessToken = activeUserSession.accessToken
            tokenCreationDate = activeUserSession.tokenCreatedDate
            userAccount = UserAccountInfo.newBuilder().apply {
                this.email = activeUserSession.userAccount.email
                this.subscriptionExpiresEpoch = activeUserSession.userAccount.subscriptionExpiresEpoch
                this.type = activeUserSession.userAccount.type
            }.build()
            tokeAuthMode = activeUserSession.tokenAuthMode

            // The builder starts from the current stored token, so a null here leaves any
            // previously stored credentials in place rather than erasing them.
            activeUserSession.vpnCredentials?.let { credentials ->
                vpnCredentials = VpnCredentials.newBuilder().apply {
                    username = credentials.username.encrypt(context)
                    pass = credentials.password.encrypt(context)
                }.build()
            }

            // Same rule as the credentials: a null engagementId keeps the stored value.
            activeUserSession.engagementId?.let { bcid -> engagementId = bcid }
        }.build() }
        // Unit is emitted only after update returns, so a collector resumes after the write.
        emit(Unit)
    }

    /**
     * first() takes one snapshot and completes, so this emits at most one model and never follows
     * later store changes.
     */
    override fun fetchAll() = flow { emit(sessionStore.observe().first()) }
        .filter { token -> token.refreshToken.isNotBlank() }
        .map { token ->
            toUserModel(
                sdkConfiguration,
                token.userAccount.type,
                token.userAccount.email!!,
                token.userAccount.subscriptionExpiresEpoch
            )
        }

    /**
     * Uses the same snapshot and blank-token filter as fetchAll. An empty stored credentials
     * message becomes null instead of being decrypted, and a blank engagementId becomes null.
     */
    override fun get() = flow { emit(sessionStore.observe().first()) }
        .filter { token -> token.refreshToken.isNotBlank() }
        .map { token ->
            Authentication.Active(
                accessToken = token.accessToken,
                refreshToken = token.refreshToken,
                tokenCreatedDate = if (token.tokenCreationDate == 0L) {
                    // A stored 0 means no creation date was saved, so the session is dated at read
                    // time instead of at the epoch.
                    System.currentTimeMillis()
                } else {
                    token.tokenCreationDate
                },
                expires = token.expires,
                userAccount = toUserModel(
                    sdkConfiguration,
                    token.userAccount.type,
                    token.userAccount.email!!,
                    token.userAccount.subscriptionExpiresEpoch
                ),
                vpnCredentials = token.vpnCredentials
                    .takeIf { !it.isEmpty() }
                    ?.let { creds ->
                        UserCredentials(
                            username = creds.username.decrypt(context),
                            password = creds.pass.decrypt(context)
                        )
                    },
                engagementId = token.engagementId.takeIf { !it.isNullOrBlank() },
                tokenAuthMode = token.tokeAuthMode,
            )
        }

    override fun clear() = flow {
        // clear() resets every field to its default, so refreshToken becomes blank and both reads
        // then emit nothing.
        sessionStore.update { token -> token.toBuilder().clear().build() }
        emit(Unit)
    }

}
