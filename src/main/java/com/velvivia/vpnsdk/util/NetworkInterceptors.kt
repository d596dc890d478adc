package com.velvivia.vpnsdk.util

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP codes whose response is taken without trying further mirrors.
 */
private val BREAKING_HTTP_CODES = listOf(401, 429)

/**
 * Appends the given headers to every request; a header the request already has is sent twice.
 */
fun addHeadersInterceptor(headers: Map<String, String>) = Interceptor { chain ->
    val request = chain.request()
    val newHeaders = request.headers.newBuilder().apply {
        headers.forEach { (name, value) -> add(name, value) }
    }.build()
    chain.proceed(request.newBuilder().headers(newHeaders).build())
}

/**
 * Sends the request to its own host first and then to each mirror host in turn, until a response
 * is successful, has a breaking code or an HTML body, or the last host was tried. The last
 * attempt's result, failure included, is always taken.
 */
fun hostMirrorsInterceptor(mirrors: List<String>): Interceptor {
    // A mirror that is not an http(s) URL fails here, when the client is built.
    val mirrorHosts = mirrors.map { it.toHttpUrl().host }
    return Interceptor { chain -> proceedWithMirrors(chain, mirrorHosts) }
}

private fun proceedWithMirrors(chain: Interceptor.Chain, mirrorHosts: List<String>): Response {
    val request = chain.request()
    val hosts = listOf(request.url.host) + mirrorHosts
    var result: Result<Response>? = null
    for ((index, host) in hosts.withIndex()) {
        val attempt = request.newBuilder().url(request.url.newBuilder().host(host).build()).build()
        result = runCatching { chain.proceed(attempt) }
        val response = result.getOrNull()
        val accepted = index == hosts.lastIndex || (response != null &&
            (response.isSuccessful || response.code in BREAKING_HTTP_CODES ||
                response.peekBody(Long.MAX_VALUE).string().contains("html")))
        if (accepted) break
        // Rejected responses are closed so their connections are released.
        response?.close()
    }
    return result!!.getOrThrow()
}
