/*
 * Runs account operations against remote APIs: login, account creation, token refresh and logout.
 * Each is a cold Flow that makes one endpoint call when collected and emits one result. Requests
 * combine caller data with SdkConfiguration values such as the api key, client, version name and
 * endpoint URLs. Login and refresh responses become UserSession.Active through getAccountInfo. The
 * catch blocks on login and account creation turn HTTP and DNS failures into AccountGateway
 * exceptions, reading the server's JSON error body with Moshi where needed, and account creation
 * also sends an HMAC-SHA256 signature of its request.
 */
package com.velvivia.vpnsdk.data.gateway

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.squareup.moshi.Moshi
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.value.DeviceUniqueId
import com.velvivia.vpnsdk.domain.value.NewUserInfo
import com.velvivia.vpnsdk.domain.value.UserAccount
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.UserSession
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import java.net.UnknownHostException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

internal class ApiAccountGateway(
    private val sdkEndpoint: SdkEndpoint,
    private val createAccountEndpoint: CreateAccountEndpoint,
    private val sdkConfiguration: SdkConfiguration,
    private val moshi: Moshi,
    private val context: Context
) : AccountGateway {

    /**
     * Emits a single active session. vpnCredentials is null when the response has no
     * loginResponseAuth, and errors raised while building or sending the request reach the catch
     * below.
     */
    override fun login(
        userCredentials: UserCredentials,
        deviceUniqueId: DeviceUniqueId
    ) = flow {
        val loginRequest = SdkEndpoint.LoginApi.Request(
            username = userCredentials.username,
            password = userCredentials.password,
            apiKey = sdkConfiguration.partnerConfiguration.apikey,
            uuid = deviceUniqueId.uniqueId,
            client = sdkConfiguration.clientConfiguration.client,
            os = sdkConfiguration.clientConfiguration.versionName
        )
        val loginResponse = sdkEndpoint.login(
            api = sdkConfiguration.vpnApi.logInEndpoint,
            loginApiRequest = loginRequest
        )

        emit(
            UserSession.Active(
                accessToken = loginResponse.accessToken,
                refreshToken = loginResponse.refreshToken,
                expires = loginResponse.accessExpireEpoch,
                userAccount = loginResponse.getAccountInfo(),
                vpnCredentials = loginResponse.loginResponseAuth?.run {
                    UserCredentials(
                        username = username,
                        password = password
                    )
                },
                engagementId = loginResponse.brazeId
            )
        )
    }.catch { error ->
        throw when (error) {
            is UnknownHostException -> AccountGateway.NotConnectedException()
            is HttpException -> when (error.code()) {
                // Statuses 400 and 401 map straight to exceptions without reading the body; every
                // other HTTP status falls to the body parsing below.
                400 -> AccountGateway.InvalidApiRequestException()
                401 -> AccountGateway.InvalidCredentialsException()
                else -> {
                    // Let's check if it is an expected error code
                    runCatching {
                        // The !! calls throw when there is no response or error body, and
                        // runCatching turns that, or a JSON parse failure, into null, so the outer
                        // fallback LoginServerErrorException(0) is used.
                        val errorResponseBody = error.response()!!.errorBody()!!.string()
                        val errorResponse = moshi.adapter(SdkEndpoint.LoginApi.ErrorResponse::class.java)
                            .fromJson(errorResponseBody)
                        // A null result from fromJson also gives code 0, so 0 marks "no usable
                        // error body" rather than a server code.
                        return@runCatching if (errorResponse == null) {
                            AccountGateway.LoginServerErrorException(0)
                        } else when (errorResponse.code) {
                            // For example, a 500 response whose body carries code 1099 becomes
                            // TooManyAttemptsException, while a body with code 1100 is reported
                            // like a 401.
                            1099 -> {
                                AccountGateway.TooManyAttemptsException()
                            }
                            1100 -> {
                                AccountGateway.InvalidCredentialsException()
                            }
                            else -> {
                                AccountGateway.LoginServerErrorException(errorResponse.code, errorResponse.reason)
                            }
                        }
                    }.getOrNull() ?: AccountGateway.LoginServerErrorException(0)
                }
            }

            else -> {
                // Errors that are neither DNS nor HTTP failures are rethrown unchanged.
                error
            }
        }
    }

    /**
     * Builds a request tagged "AndroidTv" or "Android" from the current UI mode, signs it, and
     * emits the identifier the service returns.
     */
    override fun createAccount(
        userCredentials: UserCredentials,
        deviceUniqueId: DeviceUniqueId
    ) = flow {
        val createAccountRequest = CreateAccountEndpoint.CreateAccount.Request(
            userCredentials.username,
            userCredentials.password,
            deviceUniqueId.uniqueId,
            if (context.isTV()) "AndroidTv" else "Android"
        )
        // The signature is computed over this Moshi JSON text of the request, while the request
        // object itself is what goes to the endpoint.
        val requestJson = moshi.adapter(CreateAccountEndpoint.CreateAccount.Request::class.java).toJson(createAccountRequest)
        val accessUrl = sdkConfiguration.createAccountApi.accountCreationEndpoint
        val validationToken = sign(
            requestJson,
            sdkConfiguration.partnerConfiguration.accountCreationKey
        )

        val response = createAccountEndpoint.createAccount(
            accessUrl,
            validationToken,
            createAccountRequest
        )

        emit(NewUserInfo(id = response.identifier))
    }.catch { error ->
        throw when (error) {
            is UnknownHostException -> AccountGateway.NotConnectedException()
            is HttpException -> {
                // Let's check if it is an expected error code
                runCatching {
                    val errorResponseBody = error.response()!!.errorBody()!!.string()
                    // Account-creation errors are parsed with the login ErrorResponse shape, and
                    // every HTTP status, 400 and 401 included, goes through this path.
                    val errorResponse = moshi.adapter(SdkEndpoint.LoginApi.ErrorResponse::class.java)
                        .fromJson(errorResponseBody)
                    return@runCatching if (errorResponse != null) {
                        AccountGateway.CreateAccountServiceErrorException(errorResponse.code, errorResponse.reason)
                    } else {
                        // Code 0 stands for an error body that parsed to null; the getOrNull
                        // fallback below covers missing bodies and parse failures the same way.
                        AccountGateway.CreateAccountServiceErrorException(0)
                    }
                }.getOrNull() ?: AccountGateway.CreateAccountServiceErrorException(0)
            }

            else -> {
                error
            }
        }
    }

    /**
     * The access token travels twice, as the Bearer header and in the request body, next to the
     * refresh token.
     */
    override fun refreshToken(refreshToken: String, accessToken: String) = flow {
        val refreshTokenRequest = SdkEndpoint.RefreshTokenApi.Request(
            client = sdkConfiguration.clientConfiguration.client,
            os = sdkConfiguration.clientConfiguration.versionName,
            refreshToken = refreshToken,
            accessToken = accessToken,
            apiKey = sdkConfiguration.partnerConfiguration.apikey
        )
        val refreshTokenResponse = sdkEndpoint.refreshToken(
            authHeader = "Bearer $accessToken",
            extraHeaders = emptyMap(),
            api = sdkConfiguration.vpnApi.refreshTokenEndpoint,
            refreshTokenRequest = refreshTokenRequest
        )

        emit(
            UserSession.Active(
                accessToken = refreshTokenResponse.accessToken,
                refreshToken = refreshTokenResponse.refreshToken,
                expires = refreshTokenResponse.accessExpireEpoch,
                userAccount = refreshTokenResponse.getAccountInfo(),
                vpnCredentials = refreshTokenResponse.loginResponseAuth?.run {
                    UserCredentials(
                        username = username,
                        password = password
                    )
                },
                engagementId = refreshTokenResponse.brazeId
            )
        )
    }.catch { error ->
        throw when (error) {
            is UnknownHostException -> AccountGateway.NotConnectedException()
            else -> {
                // Only DNS failures are translated here, so HTTP errors from a refresh reach the
                // collector as raw HttpException.
                error
            }
        }
    }

    /**
     * Has no catch, so every failure, including UnknownHostException, propagates unchanged; Unit
     * is emitted only after the call returns.
     */
    override fun logout(accessToken: String) = flow {
        sdkEndpoint.logout(
            authHeader = "Bearer $accessToken",
            extraHeaders = emptyMap(),
            api = sdkConfiguration.vpnApi.logOutEndpoint
        )
        emit(Unit)
    }

    /**
     * Numeric accountType values in login and refresh responses, which getAccountInfo maps to
     * UserAccount variants.
     */
    private object AccountTypes {
        const val FREE = 0
        const val TRIAL = 1
        const val PAID = 2
        const val EXPIRED = 3
    }

    /**
     * Compares the current UI mode type with the television mode; any other mode counts as not a
     * TV.
     */
    private fun Context.isTV(): Boolean =
        (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION

    /**
     * Keys HMAC-SHA256 with the UTF-8 bytes of key and hashes the UTF-8 bytes of message,
     * returning lowercase hex with two digits per byte, 64 characters in all.
     */
    private fun sign(message: String, key: String): String {
        val sha256_HMAC = Mac.getInstance("HmacSHA256")
        sha256_HMAC.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        val hash: ByteArray = sha256_HMAC.doFinal(message.toByteArray())
        // Byte values are formatted as unsigned, so 10 becomes "0a" and -1 becomes "ff", which
        // keeps every byte at two characters.
        return hash.joinToString("") { "%02x".format(it) }
    }

    /**
     * Each branch carries email and subEndEpoch over unchanged; any code outside 0 to 3, for
     * example 4, yields UserAccount.Unknown instead of an error.
     */
    private fun SdkEndpoint.LoginApi.Response.getAccountInfo() = when (accountType) {
        AccountTypes.FREE -> UserAccount.Free(email = email, subscriptionExpiresEpoch = subEndEpoch)
        AccountTypes.TRIAL -> UserAccount.Trial(email = email, subscriptionExpiresEpoch = subEndEpoch)
        AccountTypes.PAID -> UserAccount.Paid(email = email, subscriptionExpiresEpoch = subEndEpoch)
        AccountTypes.EXPIRED -> UserAccount.Expired(email = email, subscriptionExpiresEpoch = subEndEpoch)
        else -> UserAccount.Unknown(email = email, subscriptionExpiresEpoch = subEndEpoch)
    }
}
