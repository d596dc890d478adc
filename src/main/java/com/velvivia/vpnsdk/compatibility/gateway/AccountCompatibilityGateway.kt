/*
 * Wraps another AccountGateway and can switch off account creation or the logout request, while
 * login and refreshToken are always handed straight to it. Each switch is a constructor flag read
 * on every call, so one instance behaves the same for its whole life. A disabled call logs a debug
 * line and returns a local flow without reaching the wrapped gateway.
 */
package com.velvivia.vpnsdk.compatibility.gateway

import com.cyvano.log.TimberBreeze
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import com.velvivia.vpnsdk.domain.value.NewUserInfo
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.util.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class AccountCompatibilityGateway(
    private val originalAccountGateway: AccountGateway,
    private val disableLogoutEndpoint: Boolean,
    private val disableCreateAccount: Boolean
) : AccountGateway {

    override fun createAccount(
        userCredentials: UserCredentials,
        deviceUniqueId: DeviceUniqueId
    ): Flow<NewUserInfo> {
        return if (disableCreateAccount) {
            TimberBreeze.d("Compatibility: Create account disabled")
            // An empty flow completes without emitting, so a collector gets no NewUserInfo and
            // calling first() on it would throw.
            emptyFlow()
        } else {
            originalAccountGateway.createAccount(userCredentials, deviceUniqueId)
        }
    }

    override fun login(
        userCredentials: UserCredentials,
        deviceUniqueId: DeviceUniqueId
    ): Flow<UserSession.Active> {
        return originalAccountGateway.login(userCredentials, deviceUniqueId)
    }

    override fun logout(accessToken: String): Flow<Unit> {
        return if (disableLogoutEndpoint) {
            TimberBreeze.d("Compatibility: Logout endpoint disabled")
            // Callers still receive a completed logout result even though the server never hears
            // about it.
            Unit.asFlow()
        } else {
            originalAccountGateway.logout(accessToken)
        }
    }

    override fun refreshToken(refreshToken: String, accessToken: String): Flow<UserSession.Active> {
        return originalAccountGateway.refreshToken(refreshToken, accessToken)
    }
}
