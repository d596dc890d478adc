/*
 * Declares one Retrofit call that creates an account. A Request of username, password, uuid and
 * platform is posted with a signature header to a path the caller supplies. The reply is read into
 * a Response holding the new account's identifier.
 */
package com.velvivia.vpnsdk.data.gateway.retrofit

import androidx.annotation.Keep
import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
internal interface CreateAccountEndpoint {

    @Keep
    sealed class CreateAccount {
        @Keep
        data class Request(
            @Json(name = "username") val username: String,
            @Json(name = "password") val password: String,
            @Json(name = "uuid") val uuid: String,
            @Json(name = "platform") val platform: String
        ) : CreateAccount()

        @Keep
        data class Response(
            @Json(name = "identifier") val identifier: String
        ) : CreateAccount()
    }

    /**
     * signatureHeader is the lowercase hex HMAC-SHA256 of the JSON body, keyed with the partner's
     * account creation key.
     */
    @Keep
    @POST("{api}")
    suspend fun createAccount(
        @Path("api", encoded = true) api: String,
        @Header("X-Signature") signatureHeader: String,
        @Body request: CreateAccount.Request
    ): CreateAccount.Response
}
