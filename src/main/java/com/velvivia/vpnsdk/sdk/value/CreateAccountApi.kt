/*
 * Extends Api with an account-creation endpoint and passes host and mirrors to Api's constructor.
 */
package com.velvivia.vpnsdk.sdk.value

data class CreateAccountApi(
    override val host: String,
    override val mirrors: List<String>,
    val accountCreationEndpoint: String
) : Api(host, mirrors)
