/*
 * Wraps an account service's Retrofit endpoints as the AccountGateway contract, exposing login,
 * logout, token refresh and account lookup as cold Flows. Each method builds its request from
 * SdkConfiguration (URLs, partner id, client id and secret), calls the endpoint inside a flow
 * builder, and emits one mapped value. A catch stage then rethrows: UnknownHostException becomes
 * NotConnectedException, and HttpException becomes an AccountGateway exception chosen by status
 * code and the error body's code. Any other error passes through unchanged. Nothing is sent until
 * a flow is collected, and each collection sends a new request.
 */
package app.account

import android.content.Context
import app.util.parseError
import app.util.toUserModel
import com.squareup.moshi.Moshi
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import configuration.SdkConfiguration
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import vpn.config.ApiConfiguration
import vpn.config.Authentication
import vpn.config.DeviceId
import vpn.config.UserAccount
import vpn.config.UserCredentials

/**
 * Holds no mutable state, only injected collaborators; moshi is used to parse HTTP error bodies in
 * every catch stage.
 */
class RetrofitAccountGateway(
    private val sdkEndpoint: SdkEndpoint,
    private val createAccountEndpoint: CreateAccountEndpoint,
    private val sdkConfiguration: SdkConfiguration,
    private val moshi: Moshi,
    private val context: Context
) : AccountGateway {

    /**
     * Exchanges the user's credentials and a device id for an Active session that bundles the
     * tokens, user model, VPN credentials and session token.
     */
    override fun authenticate(
        userCredentials: UserCredentials,
        deviceUniqueId: DeviceId
    ): Flow<Authentication.Active> {

        return flow {
            // The login request carries partnerId, the device id's value and the client id/secret
            // next to the user's username and password, and goes to vpnApi.baseUrl.
            val loginApiResponse = sdkEndpoint.login(
                sdkConfiguration.vpnApi.baseUrl,
                SdkEndpoint.LoginApi.Request(
                    userCredentials.username,
                    userCredentials.password,
                    sdkConfiguration.partnerConfiguration.partnerId,
                    deviceUniqueId.value,
                    sdkConfiguration.apiCredentials.clientId,
                    sdkConfiguration.apiCredentials.clientSecret
                )
            )
            // tokenIssuedTimestamp is the local clock at the moment the response is mapped, while
            // tokenValidityInSeconds takes the response's accessExpireEpoch as it arrives.
            emit(
                Authentication.Active(
                    accessToken = loginApiResponse.accessToken,
                    refreshToken = loginApiResponse.refreshToken,
                    tokenIssuedTimestamp = System.currentTimeMillis(),
                    tokenValidityInSeconds = loginApiResponse.accessExpireEpoch,
                    userInfos = toUserModel(
                        sdkConfiguration,
                        loginApiResponse.accountType,
                        loginApiResponse.email,
                        loginApiResponse.subEndEpoch
                    ),
                    vpnCredentials = loginApiResponse.loginResponseAuth?.run {
                        // Server-supplied loginResponseAuth wins when present; only when it is
                        // null does the code fall back to the user's own credentials.
                        UserCredentials(username = username, password = password)
                    } ?: if (sdkConfiguration.partnerConfiguration.emailDomain.isBlank()) {
                        // With a blank emailDomain the user's credentials are reused exactly as
                        // entered.
                        userCredentials
                    } else {
                        userCredentials.copy(username = "${userCredentials.username}@${sdkConfiguration.partnerConfiguration.emailDomain}")
                    },
                    sessionToken = loginApiResponse.brazeId
                )
            )
        }.catch { error ->
            throw when (error) {
                is UnknownHostException -> AccountGateway.NotConnectedException()
                is HttpException -> {
                    // The error body is parsed once before dispatch; it can be null, and a null
                    // code picks the null branches below or becomes 0 in ServiceErrorException.
                    val errorBody = error.parseError(moshi)
                    when (error.code()) {
                        // For login, 400 means a rejected API key and 401 means wrong user
                        // credentials.
                        400 -> AccountGateway.InvalidApiKeyException()
                        401 -> AccountGateway.InvalidCredentialsException()
                        // A 403 is split by the body code: 1099 is rate limiting, a missing body
                        // counts as a bad API key, and any other code is forwarded with its
                        // reason.
                        403 -> when (errorBody?.code) {
                            1099 -> AccountGateway.TooManyAttemptsException()
                            null -> AccountGateway.InvalidApiKeyException()
                            else -> AccountGateway.ServiceErrorException(
                                errorBody.code,
                                errorBody.reason
                            )
                        }

                        405 -> AccountGateway.InvalidApiRequestException()
                        // Unlisted statuses fall through, so a 500 with no parsable body becomes
                        // ServiceErrorException(0, "500: -").
                        429 -> AccountGateway.TooManyAttemptsException()
                        else -> AccountGateway.ServiceErrorException(
                            errorBody?.code ?: 0,
                            "${error.code()}: ${errorBody?.reason ?: "-"}"
                        )
                    }
                }

                else -> error
            }
        }
    }

    /**
     * Sends the bearer token and apiConfiguration's headers to vpnApi.logoutUrl, then maps HTTP
     * failures through toApiException.
     */
    override fun logout(
        accessToken: String,
        apiConfiguration: ApiConfiguration
    ): Flow<Unit> = flow {
        sdkEndpoint.logout(
            "Bearer $accessToken",
            apiConfiguration.headers,
            sdkConfiguration.vpnApi.logoutUrl
        )
        // Unit is emitted only after the logout call returns without throwing, so a collector sees
        // either one value or an error.
        emit(Unit)
    }.catch { error ->
        throw when (error) {
            is UnknownHostException -> AccountGateway.NotConnectedException()
            is HttpException -> error.toApiException()
            else -> error
        }
    }

    /**
     * Trades the current token pair for a new Active session and carries tokenAuthMode over
     * unchanged from the old one.
     */
    override fun refreshAccessToken(
        userInfos: Authentication.Active,
        apiConfiguration: ApiConfiguration
    ): Flow<Authentication.Active> =
        flow {
            // The refresh request sends the old access token twice, once as the bearer header and
            // once in the body, together with the refresh token and the client and partner
            // identifiers, to vpnApi.refreshUrl.
            val refreshMyLoginApiResponse = sdkEndpoint.refreshToken(
                authorization = "Bearer ${userInfos.accessToken}",
                headers = apiConfiguration.headers,
                baseUrl = sdkConfiguration.vpnApi.refreshUrl,
                refreshApiRequest = SdkEndpoint.RefreshTokenApi.Request(
                    sdkConfiguration.apiCredentials.clientId,
                    sdkConfiguration.apiCredentials.clientSecret,
                    userInfos.refreshToken,
                    userInfos.accessToken,
                    sdkConfiguration.partnerConfiguration.partnerId
                )
            )
            emit(
                Authentication.Active(
                    accessToken = refreshMyLoginApiResponse.accessToken,
                    refreshToken = refreshMyLoginApiResponse.refreshToken,
                    tokenIssuedTimestamp = System.currentTimeMillis(),
                    tokenValidityInSeconds = refreshMyLoginApiResponse.accessExpireEpoch,
                    userInfos = toUserModel(
                        sdkConfiguration,
                        refreshMyLoginApiResponse.accountType,
                        refreshMyLoginApiResponse.email,
                        refreshMyLoginApiResponse.subEndEpoch
                    ),
                    vpnCredentials = if (userInfos.tokenAuthMode) {
                        // In token auth mode the VPN credentials are rebuilt at every refresh,
                        // with the response's email as username and the new access token as
                        // password.
                        refreshMyLoginApiResponse.run {
                            if (sdkConfiguration.partnerConfiguration.emailDomain.isBlank()) {
                                UserCredentials(
                                    username = email,
                                    password = accessToken
                                )
                            } else {
                                UserCredentials(
                                    username = "$email@${sdkConfiguration.partnerConfiguration.emailDomain}",
                                    password = accessToken
                                )
                            }
                        }
                    } else {
                        // Outside token auth mode, server-supplied credentials replace the old
                        // ones; if none come back, the previous vpnCredentials are kept as they
                        // were, and no domain is appended.
                        refreshMyLoginApiResponse.loginResponseAuth?.run {
                            UserCredentials(username = username, password = password)
                        } ?: userInfos.vpnCredentials
                    },
                    sessionToken = refreshMyLoginApiResponse.brazeId,
                    tokenAuthMode = userInfos.tokenAuthMode
                )
            )
        }.catch { error ->
            throw when (error) {
                is UnknownHostException -> AccountGateway.NotConnectedException()
                is HttpException -> {
                    // Same parse-then-dispatch pattern as authenticate, but here 401 and 403 body
                    // codes tell token problems apart.
                    val errorBody = error.parseError(moshi)
                    when (error.code()) {
                        400 -> AccountGateway.InvalidApiKeyException()
                        // Only body code 1001 on a 401 maps to InvalidAccessTokenException; any
                        // other 401 becomes a ServiceErrorException with the status in its
                        // message.
                        401 -> when (errorBody?.code) {
                            1001 -> AccountGateway.InvalidAccessTokenException()
                            else -> AccountGateway.ServiceErrorException(
                                errorBody?.code ?: 0,
                                "${error.code()}: ${errorBody?.reason ?: "-"}"
                            )
                        }
                        // Body codes separate an invalid refresh token, an expired refresh token,
                        // an expired access token and rate limiting; a 403 without a body maps to
                        // InvalidApiRequestException here, not to the invalid-key error used by
                        // authenticate.
                        403 -> when (errorBody?.code) {
                            1101 -> AccountGateway.InvalidRefreshTokenException()
                            1102 -> AccountGateway.ExpiredRefreshTokenException()
                            1105 -> AccountGateway.ExpiredAccessTokenException()
                            1099 -> AccountGateway.TooManyAttemptsException()
                            null -> AccountGateway.InvalidApiRequestException()
                            else -> AccountGateway.ServiceErrorException(
                                errorBody.code,
                                errorBody.reason
                            )
                        }
                        // 405 and 429 map the same way in authenticate, refresh and getAccount.
                        405 -> AccountGateway.InvalidApiRequestException()
                        429 -> AccountGateway.TooManyAttemptsException()
                        else -> AccountGateway.ServiceErrorException(
                            errorBody?.code ?: 0,
                            "${error.code()}: ${errorBody?.reason ?: "-"}"
                        )
                    }
                }

                else -> error
            }
        }

    /**
     * Checks an access token against vpnApi.baseUrl and emits only the resulting user model, with
     * no new tokens.
     */
    override fun getAccount(accessToken: String): Flow<UserAccount> {
        return flow {
            val verifyMyLoginApiResponse = sdkEndpoint.verifyLogin(
                baseUrl = sdkConfiguration.vpnApi.baseUrl,
                authorization = "Bearer $accessToken"
            )
            emit(
                toUserModel(
                    sdkConfiguration,
                    verifyMyLoginApiResponse.accountType,
                    verifyMyLoginApiResponse.email,
                    verifyMyLoginApiResponse.subEndEpoch
                )
            )
        }.catch { error ->
            throw when (error) {
                is UnknownHostException -> AccountGateway.NotConnectedException()
                is HttpException -> {
                    val errorBody = error.parseError(moshi)
                    when (error.code()) {
                        // For this call a 400 means a malformed request, not a bad API key.
                        400 -> AccountGateway.InvalidApiRequestException()
                        401 -> when (errorBody?.code) {
                            1001 -> AccountGateway.InvalidAccessTokenException()
                            else -> AccountGateway.ServiceErrorException(
                                errorBody?.code ?: 0,
                                "${error.code()}: ${errorBody?.reason ?: "-"}"
                            )
                        }
                        // A 403 with no parsable body is treated like code 1105, as an expired
                        // access token.
                        403 -> when (errorBody?.code) {
                            1099 -> AccountGateway.TooManyAttemptsException()
                            1105 -> AccountGateway.ExpiredAccessTokenException()
                            null -> AccountGateway.ExpiredAccessTokenException()
                            else -> AccountGateway.ServiceErrorException(
                                errorBody.code,
                                errorBody.reason
                            )
                        }
                        405 -> AccountGateway.InvalidApiRequestException()
                        429 -> AccountGateway.TooManyAttemptsException()
                        else -> AccountGateway.ServiceErrorException(
                            errorBody?.code ?: 0,
                            "${error.code()}: ${errorBody?.reason ?: "-"}"
                        )
                    }
                }

                else -> error
            }
        }
    }

    /**
     * Parses [this] [HttpException] into [AccountGateway] [Throwable] instance
     */
    private fun HttpException.toApiException(): Throwable {
        // Used only by logout in this class; it matches getAccount's table except that 405 has no
        // case of its own and ends in ServiceErrorException.
        val errorBody = parseError(moshi)
        return when (code()) {
            400 -> AccountGateway.InvalidApiRequestException()
            401 -> when (errorBody?.code) {
                1001 -> AccountGateway.InvalidAccessTokenException()
                else -> AccountGateway.ServiceErrorException(
                    errorBody?.code ?: 0,
                    "${code()}: ${errorBody?.reason ?: "-"}"
                )
            }
            403 -> when (errorBody?.code) {
                1099 -> AccountGateway.TooManyAttemptsException()
                // Code 1105 and a missing body both map to an expired access token.
                1105, null -> AccountGateway.ExpiredAccessTokenException()
                else -> AccountGateway.ServiceErrorException(
                    errorBody.code,
                    errorBody.reason
                )
            }
            // Rate limiting is reported the same way whatever the body contains.
            429 -> AccountGateway.TooManyAttemptsException()
            else -> AccountGateway.ServiceErrorException(
                errorBody?.code ?: 0,
                "${code()}: ${errorBody?.reason ?: "-"}"
            )
        }
    }
}
