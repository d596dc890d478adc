/*
 * Fetches the VPN API configuration for an active session as a Flow and turns failures into the
 * gateway's own exceptions. fetchConfiguration calls the endpoint with a bearer token and the SDK
 * API key, builds an ApiConfiguration from the response's DNS list and header list, and emits it
 * once. Any error from that call goes to catch, where host-lookup failures, HTTP status codes and
 * error-body codes decide which exception is rethrown.
 */
package app.account

import com.squareup.moshi.Moshi
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway
import app.util.parseError
import configuration.SdkConfiguration
import java.net.HttpURLConnection
import java.net.UnknownHostException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import vpn.config.ApiConfiguration
import vpn.config.Authentication

class RetrofitExternalConfigurationGateway(
    private val endpoint: SdkEndpoint,
    private val configuration: SdkConfiguration,
    private val moshi: Moshi
) : ExternalConfigurationGateway {

    /**
     * The request runs only when the flow is collected, and each collection makes a new call.
     */
    override fun fetchConfiguration(session: Authentication.Active) = flow {
        val authorization = "Bearer ${session.accessToken}"
        val sdkValue = configuration.vpnApi.apiKey

        // If no DNS entry is named "filtering" or "partner", that value becomes an empty string.
        // If header names repeat, associate keeps the last value.
        endpoint.getConfiguration(authorization, sdkValue).let {
            emit(
                ApiConfiguration(
                    it.dns.firstOrNull { dns -> dns.dnsName == "filtering" }?.dnsValue.orEmpty(),
                    it.dns.firstOrNull { dns -> dns.dnsName == "partner" }?.dnsValue.orEmpty(),
                    it.additionalHeaders.associate { header -> header.headerName to header.headerValue },
                    emptyList()
                )
            )
        }
    }.catch { cause ->
        throw when (cause) {
            is UnknownHostException -> ExternalConfigurationGateway.NotConnectedException()
            is HttpException -> {
                // The parsed error body can be null, and every branch below handles that case.
                val response = cause.parseError(moshi)
                when (cause.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        ExternalConfigurationGateway.InvalidApiRequestException()
                    }
                    HttpURLConnection.HTTP_BAD_METHOD -> {
                        ExternalConfigurationGateway.InvalidApiRequestException()
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        when (response?.code) {
                            1001 -> {
                                ExternalConfigurationGateway.InvalidAccessTokenException()
                            }
                            else -> {
                                // If there is no body, the code falls back to 0 and the message
                                // to, for example, "401: -".
                                ExternalConfigurationGateway.ServiceErrorException(
                                    response?.code ?: 0,
                                    "${cause.code()}: ${response?.reason ?: "-"}"
                                )
                            }
                        }
                    }
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        when (response?.code) {
                            1099 -> {
                                ExternalConfigurationGateway.TooManyAttemptsException()
                            }
                            1105 -> {
                                ExternalConfigurationGateway.ExpiredAccessTokenException()
                            }
                            // A 403 without a parsable body is treated as an expired token.
                            null -> {
                                ExternalConfigurationGateway.ExpiredAccessTokenException()
                            }
                            else -> {
                                // Null is ruled out above, so the body's own code and reason are
                                // passed here.
                                ExternalConfigurationGateway.ServiceErrorException(response.code, response.reason)
                            }
                        }
                    }
                    // Too Many Requests
                    429 -> {
                        ExternalConfigurationGateway.TooManyAttemptsException()
                    }
                    else -> {
                        ExternalConfigurationGateway.ServiceErrorException(
                            response?.code ?: 0,
                            "${cause.code()}: ${response?.reason ?: "-"}"
                        )
                    }
                }
            }
            else -> {
                // Other failures are rethrown unchanged.
                cause
            }
        }
    }
}
