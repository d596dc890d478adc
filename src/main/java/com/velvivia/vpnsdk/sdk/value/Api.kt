package com.velvivia.vpnsdk.sdk.value

/**
 * Base of every API configuration: the host and the mirror hosts tried when it fails.
 */
abstract class Api(
    open val host: String,
    open val mirrors: List<String>
)
