/*
 * Represents either no session or an active one holding tokens, the account and optional VPN
 * credentials.
 */
package com.velvivia.vpnsdk.domain.value

sealed class UserSession {
    object Inactive : UserSession()
    data class Active(
        val accessToken: String,
        val refreshToken: String,
        val expires: Long,
        val userAccount: UserAccount,
        val vpnCredentials: UserCredentials?,
        val engagementId: String?) : UserSession()
}
