/*
 * Declares a Retrofit service for the SDK's account, configuration, server-list, protocol,
 * credential, multihop and geolocation calls, together with the Moshi request and response shapes
 * each call sends or decodes. Every method takes its endpoint path from the caller as a raw string
 * and fills the single "{api}" template with it, so the routes themselves are chosen outside this
 * interface. Each call adds a fixed X-API-Version header, and most calls also take an
 * Authorization value. Several accept an extra header map as well. The suspend functions return
 * decoded bodies, and the companion object holds named numeric error codes.
 */
package com.velvivia.vpnsdk.data.gateway.retrofit

import androidx.annotation.Keep
import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
internal interface SdkEndpoint {

    /**
     * Body sent by refreshToken: it carries both the current access token and the refresh token
     * along with client, os and api_key, while the Authorization header is passed to the method
     * separately.
     */
    @Keep
    sealed class RefreshTokenApi {
        @Keep
        data class Request(
            @Json(name = "client") val client: String,
            @Json(name = "os") val os: String,
            @Json(name = "refresh_token") val refreshToken: String,
            @Json(name = "access_token") val accessToken: String,
            @Json(name = "api_key") val apiKey: String
        ) : RefreshTokenApi()
    }


    @Keep
    sealed class LoginApi {
        /**
         * Body for login, the only call here with neither an Authorization header nor a header
         * map, so the request is identified by these fields alone, including api_key and uuid.
         */
        @Keep
        data class Request(
            @Json(name = "username") val username: String,
            @Json(name = "password") val password: String,
            @Json(name = "api_key") val apiKey: String,
            @Json(name = "uuid") val uuid: String,
            @Json(name = "client") val client: String,
            @Json(name = "os") val os: String
        ) :
            LoginApi()

        /**
         * Shared response of login and refreshToken. Non-null fields such as email and both epoch
         * values must be present; with Moshi's Kotlin adapters a missing or null value for them
         * fails decoding, whereas account_status, auth and the final field may be absent or null.
         */
        @Keep
        data class Response(
            @Json(name = "access_token") val accessToken: String,
            @Json(name = "refresh_token") val refreshToken: String,
            @Json(name = "account_type") val accountType: Int,
            @Json(name = "account_status") val accountStatus: Int?,
            @Json(name = "access_expire_epoch") val accessExpireEpoch: Long,
            @Json(name = "sub_end_epoch") val subEndEpoch: Long,
            @Json(name = "email") val email: String,
            @Json(name = "auth") val loginResponseAuth: LoginResponseAuth?,
            @Json(name = "braze_id") val brazeId: String?
        ) :
            LoginApi()

        @Keep
        data class LoginResponseAuth(
            @Json(name = "username") val username: String,
            @Json(name = "password") val password: String
        )

        /**
         * Error body with a numeric code and a text reason; no method in this interface declares
         * it as a return type, so it has to be decoded from an error reply separately.
         */
        @Keep
        data class ErrorResponse(
            @Json(name = "code") val code: Int,
            @Json(name = "reason") val reason: String
        ) :
            LoginApi()
    }

    @Keep
    sealed class GetAccountMetadataApi {
        @Keep
        data class Response(
            @Json(name = "metadata") val metadata: Map<String, String>
        ) : GetAccountMetadataApi()

        @Keep
        data class ErrorResponse(
            @Json(name = "code") val code: Int,
            @Json(name = "reason") val reason: String
        ) : GetAccountMetadataApi()
    }

    @Keep
    sealed class LogoutApi {
        /**
         * Decoded from logout's reply; only the status string is read.
         */
        @Keep
        data class Response(
            @Json(name = "status") val status: String
        ) : LoginApi()
    }

    @Keep
    sealed class GetConfigApi {
        /**
         * Returned by getConfiguration: a vanity string, DNS entries that each map one name to a
         * list of values, and extra API headers given as name/value pairs.
         */
        @Keep
        data class Response(
            @Json(name = "vanity") val vanity: String,
            @Json(name = "dns") val dns: List<ResponseDns>,
            @Json(name = "additionalApiHeaders") val additionalHeaders: List<ResponseHeader>
        ) : GetServersApi()

        /**
         * One header as a name/value pair; a list of these has to be turned into a Map before it
         * can be passed as an extraHeaders argument.
         */
        @Keep
        data class ResponseHeader(
            @Json(name = "headerName") val headerName: String,
            @Json(name = "headerValue") val headerValue: String
        )

        @Keep
        data class ResponseDns(
            @Json(name = "dnsName") val dnsName: String,
            @Json(name = "dnsValue") val dnsValue: List<String>
        )
    }

    @Keep
    sealed class GetServersApi {
        @Keep
        data class Response(val servers: List<ServersResponse>) : GetServersApi()

        /**
         * One server entry. country is decoded into countryCode, and scheduled_maintenance is
         * nullable so entries without maintenance still decode. protocols lists ids with a
         * per-protocol capacity beside the server-wide capacity.
         */
        @Keep
        data class ServersResponse(
            @Json(name = "name") val name: String,
            @Json(name = "pop") val pop: String,
            @Json(name = "ip_address") val ipAddress: String,
            @Json(name = "city") val city: String,
            @Json(name = "country") val countryCode: String,
            @Json(name = "scheduled_maintenance") val scheduledMaintenance: ScheduleMaintenanceResponse?,
            @Json(name = "latitude") val latitude: Double,
            @Json(name = "longitude") val longitude: Double,
            @Json(name = "capacity") val capacity: Int,
            @Json(name = "protocols") val protocols: List<ResponseProtocol>
        ) : GetServersApi()

        @Keep
        data class ResponseProtocol(
            @Json(name = "id") val id: Int,
            @Json(name = "capacity") val capacity: Int
        )

        /**
         * starts_at and ends_at are decoded as Long and warning_window_min as Int; no unit
         * conversion happens here.
         */
        @Keep
        data class ScheduleMaintenanceResponse(
            @Json(name = "starts_at") val start: Long,
            @Json(name = "ends_at") val end: Long,
            @Json(name = "warning_window_min") val windowInMin: Int
        )
    }

    @Keep
    sealed class GetProtocols {
        @Keep
        data class Response(
            @Json(name = "protocols") val protocols: List<ResponseProtocol>
        ) : GetProtocols()

        /**
         * remote_id is the only nullable field in this shape, so scramble_word must be present
         * even when scramble is false.
         */
        @Keep
        data class ResponseProtocol(
            @Json(name = "id") val id: Int,
            @Json(name = "name") val name: String,
            @Json(name = "port") val port: Int,
            @Json(name = "protocol") val protocol: String,
            @Json(name = "cipher") val cipher: String,
            @Json(name = "remote_id") val remoteId: String?,
            @Json(name = "scramble") val scrambleEnabled: Boolean,
            @Json(name = "scramble_word") val scrambleWord: String
        )
    }

    @Keep
    sealed class PutAccountMetadataApi {

        /**
         * Request and Response share the same string-to-string metadata shape; an empty map is
         * serialized as an empty JSON object.
         */
        @Keep
        data class Request(
            @Json(name = "metadata") val metadata: Map<String, String>
        ) : PutAccountMetadataApi()

        @Keep
        data class Response(
            @Json(name = "metadata") val metadata: Map<String, String>
        ) : PutAccountMetadataApi()


        @Keep
        data class ErrorResponse(
            @Json(name = "code") val code: Int,
            @Json(name = "reason") val reason: String
        ) : PutAccountMetadataApi()

    }


    @Keep
    sealed class VerifyLogin {
        /**
         * Result of verifyLogin: it repeats the expiry, email, account type and subscription
         * fields of the login response but carries no tokens.
         */
        @Keep
        data class Response(
            @Json(name = "access_expire_epoch") val accessExpireEpoch: Long,
            @Json(name = "email") val email: String,
            @Json(name = "account_type") val accountType: Int,
            @Json(name = "sub_end_epoch") val subEndEpoch: Long
        )
    }

    @Keep
    sealed class GeoLocation {
        /**
         * ip is a var, so it can be reassigned after decoding, unlike every other property in
         * these models.
         */
        @Keep
        data class Response(
            @Json(name = "ip") var ip: String,
            @Json(name = "location") val location: LocationResponse
        ) : GeoLocation()

        @Keep
        data class LocationResponse(
            @Json(name = "latitude") val latitude: Double,
            @Json(name = "longitude") val longitude: Double,
            @Json(name = "country_code") val countryCode: String,
            @Json(name = "country") val country: String,
            @Json(name = "city") val city: String,
            @Json(name = "region") val region: String,
            @Json(name = "region_code") val regionCode: String
        )
    }

    sealed class FetchOpenVpnMultihopConfig {
        /**
         * Entry and exit are each a country and city pair; the reply names the chosen entry and
         * exit servers and a port.
         */
        @Keep
        data class Request(
            @Json(name = "entry") val entry: RequestCity,
            @Json(name = "exit") val exit: RequestCity,
            @Json(name = "protocol") val protocol: String
        ) : FetchOpenVpnMultihopConfig()

        /**
         * This RequestCity is a separate type from the one under FetchWireGuardMultihopConfig
         * despite having the same fields, so values cannot pass between the two requests without
         * copying.
         */
        @Keep
        data class RequestCity(
            @Json(name = "country") val country: String,
            @Json(name = "city") val city: String
        )

        @Keep
        data class Response(
            @Json(name = "entry_server") val entryServerName: String,
            @Json(name = "exit_server") val exitServerName: String,
            @Json(name = "port") val port: Int
        ) : FetchOpenVpnMultihopConfig()
    }

    sealed class FetchWireGuardMultihopConfig {
        @Keep
        data class Request(
            @Json(name = "entry") val entry: RequestCity,
            @Json(name = "exit") val exit: RequestCity,
            @Json(name = "protocol") val protocol: String,
            @Json(name = "wireguard") val wireGuard: RequestWireGuard
        ) : FetchWireGuardMultihopConfig()

        @Keep
        data class RequestCity(
            @Json(name = "country") val country: String,
            @Json(name = "city") val city: String
        )

        /**
         * Serialized under "wireguard" with the lowercase keys allowlan and publickey alongside
         * uuid.
         */
        @Keep
        data class RequestWireGuard(
            @Json(name = "allowlan") val allowLan: Boolean,
            @Json(name = "publickey") val publicKey: String,
            @Json(name = "uuid") val uuid: String
        )

        /**
         * The nested wireguard object is decoded with the response model declared under
         * WireGuardEndpoint, so changes to that type change what this call accepts.
         */
        @Keep
        data class Response(
            @Json(name = "entry_server") val entryServerName: String,
            @Json(name = "exit_server") val exitServerName: String,
            @Json(name = "port") val port: Int,
            @Json(name = "wireguard") val wireGuardConfig: WireGuardEndpoint.FetchWireGuardConf.Response
        ) : FetchWireGuardMultihopConfig()
    }

    @Keep
    sealed class FetchIkev2TokenCredentials {
        @Keep
        data class Request(
            @Json(name = "server") val serverName: String
        )

        /**
         * The keys are capitalized as "Username" and "Password". JSON key matching is
         * case-sensitive, so a reply with lowercase keys would not fill these fields.
         */
        @Keep
        data class Response(
            @Json(name = "Username") val username: String,
            @Json(name = "Password") val password: String
        )
    }


    /**
     * The api value replaces "{api}" with encoded = true, so a value such as "a/b" keeps its slash
     * instead of having it escaped to %2F. A value starting with "/" resolves against the host
     * root and drops any path in the base URL. For a non-2xx status the suspend call throws
     * Retrofit's HttpException instead of returning a body.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @POST("{api}")
    suspend fun login(
        @Path("api", encoded = true) api: String,
        @Body loginApiRequest: LoginApi.Request
    ): LoginApi.Response

    /**
     * Both the static X-API-Version and every entry of extraHeaders are sent, and Retrofit rejects
     * a header map containing a null key or value. Decodes into the same shape that login returns.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @POST("{api}")
    suspend fun refreshToken(
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Path("api", encoded = true) api: String,
        @Body refreshTokenRequest: RefreshTokenApi.Request,
    ): LoginApi.Response

    @Keep
    @Headers("X-API-Version: 3.4")
    @POST("{api}")
    suspend fun logout(
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Path("api", encoded = true) api: String,
    ): LogoutApi.Response

    @Keep
    @Headers("X-API-Version: 3.4")
    @GET("{api}")
    suspend fun getAccountMetadata(
        @Header("Authorization") authHeader: String,
        @Path("api", encoded = true) api: String
    ): GetAccountMetadataApi.Response

    /**
     * Sends only Authorization, with no header map, and decodes the configuration shape above.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @GET("{api}")
    suspend fun getConfiguration(
        @Header("Authorization") authHeader: String,
        @Path("api", encoded = true) api: String
    ): GetConfigApi.Response

    /**
     * Asks the API for the simple type server list.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @GET("{api}?simple_type=true")
    suspend fun getServer(
        @Header("X-API-Key") apiKey: String,
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Path("api", encoded = true) api: String
    ): GetServersApi.Response

    /**
     * The second parameter, named vpnProtocol, is the path that fills "{api}"; Authorization is
     * the only header added besides the version.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @GET("{api}")
    suspend fun getProtocols(
        @Header("Authorization") authorization: String,
        @Path("api", encoded = true) vpnProtocol: String
    ): GetProtocols.Response

    /**
     * Sends the server name as the JSON body {"server": ...} and decodes the capitalized
     * username/password pair.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @POST("{api}")
    suspend fun fetchIkev2TokenCredentials(
        @Path("api", encoded = true) api: String,
        @Header("Authorization") authHeader: String,
        @Body request: FetchIkev2TokenCredentials.Request
    ): FetchIkev2TokenCredentials.Response

    /**
     * The extra header map is sent together with Authorization and X-API-Version; the body names
     * only the entry and exit cities and a protocol string.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @POST("{api}")
    suspend fun fetchOpenVpnMultihopConfig(
        @Path("api", encoded = true) api: String,
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Body request: FetchOpenVpnMultihopConfig.Request
    ): FetchOpenVpnMultihopConfig.Response

    /**
     * Same route and header pattern as the OpenVPN variant, but the body adds the WireGuard block
     * and the reply includes a nested WireGuard configuration.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @POST("{api}")
    suspend fun fetchWireGuardMultihopConfig(
        @Path("api", encoded = true) api: String,
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Body request: FetchWireGuardMultihopConfig.Request
    ): FetchWireGuardMultihopConfig.Response

    /**
     * PUT with the metadata map as the JSON body; the returned map is decoded from the reply, not
     * taken from the request.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @PUT("{api}")
    suspend fun putAccountMetadata(
        @Header("Authorization") authHeader: String,
        @Path("api", encoded = true) api: String,
        @Body putAccountMetadataRequest: PutAccountMetadataApi.Request
    ): PutAccountMetadataApi.Response

    /**
     * Like logout, a POST without a body, identified only by the Authorization header.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @POST("{api}")
    suspend fun verifyLogin(
        @Path("api", encoded = true) api: String,
        @Header("Authorization") authHeader: String
    ): VerifyLogin.Response

    /**
     * Takes the path first and Authorization second, the same order as fetchIkev2TokenCredentials
     * and verifyLogin rather than that of the other GET calls.
     */
    @Keep
    @Headers("X-API-Version: 3.4")
    @GET("{api}")
    suspend fun getGeolocation(
        @Path("api", encoded = true) api: String,
        @Header("Authorization") authHeader: String
    ): GeoLocation.Response

    /**
     * The companion is named ApiErrorCodes, so each value is reachable both as
     * SdkEndpoint.invalidToken and as SdkEndpoint.ApiErrorCodes.invalidToken; being const, the
     * values are inlined into every use site at compile time.
     */
    companion object ApiErrorCodes {
        const val invalidToken = 1001
        const val invalidVpnCredentials = 1002
        const val invalidFields = 1002
        const val noServersFound = 1003
        const val noServersFoundForMultihop = 1004
        const val invalidRefreshToken = 1101
        const val expiredRefreshToken = 1102
        const val expiredAccessToken = 1105
        /**
         * tooManyRequests is 1099, listed after the 11xx token codes although its value is lower.
         */
        const val tooManyRequests = 1099

        /**
         * The account-state codes start at 1201, separate from the 1001 to 1105 token and server
         * codes above.
         */
        const val unverifiedAccount = 1201
        const val inactiveAccount = 1202

        /**
         * Continues the 12xx group right after inactiveAccount.
         */
        const val wireGuardNotAvailable = 1203
    }

}
