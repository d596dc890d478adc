/*
 * Pings the server behind a URL by sending GET to its /v2/ping/ path and parsing the JSON reply
 * into a PingResponse. The call runs synchronously through the Firebase Performance OkHttp
 * wrapper. A 200 reply goes to processResponse, which adds round-trip time and the caller's URL.
 * Non-200 replies and any thrown error become PingResponse(url).
 */
package com.telvedex.app.data.gateway.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.telvedex.app.domain.gateway.network.EvneNoGateway
import com.telvedex.app.domain.value.PingResponse
import io.reactivex.Single
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class HttpEvneNoGateway(private val client: OkHttpClient) : EvneNoGateway {

    private fun processResponse(response: okhttp3.Response, url: String): PingResponse {
        val gson = Gson()
        val body = response.body?.string() ?: ""

        val values = gson.fromJson<PingResponse>(body, PingResponse::class.java)
        // Measures from request sent to response received; for example, sent at 1000 and received
        // at 1180 gives 180 ms.
        values.totalRequestTime = response.receivedResponseAtMillis - response.sentRequestAtMillis
        values.apiUrl = url

        return values
    }

    override fun ping(url: String): Single<PingResponse> {
        // defer moves URL parsing and the blocking call to subscription time, so exceptions become
        // errors that onErrorReturnItem replaces.
        return Single.defer {
            val originalUrl = URL(url)
            val scheme = originalUrl.protocol
            val host = originalUrl.host
            val port = if (originalUrl.port == -1) "" else ":${originalUrl.port}"
            val pingUrl = "$scheme://$host$port/v2/ping/"

            val request = Request.Builder()
                .url(pingUrl)
                .get()
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            if (response.code == 200) {
                Timber.v("Response ok to: $pingUrl")
                val processed = processResponse(response, url)
                Timber.v("Ping response: $processed")

                Single.just(processed)
            } else {
                // The body is never read on this path, so the response is closed here.
                response.close()
                Single.just(PingResponse(url))
            }
        }.doOnError { Timber.e(it, "Error while executing ping request $url") }.onErrorReturnItem(PingResponse(url))
    }
}
