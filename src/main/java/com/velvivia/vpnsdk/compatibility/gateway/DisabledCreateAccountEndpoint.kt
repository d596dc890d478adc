/*
 * Implements CreateAccountEndpoint so that every createAccount call throws IllegalStateException
 * through error(), and no request is ever made.
 */
package com.velvivia.vpnsdk.compatibility.gateway

import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint

internal class DisabledCreateAccountEndpoint : CreateAccountEndpoint {
    override suspend fun createAccount(
        api: String,
        signatureHeader: String,
        request: CreateAccountEndpoint.CreateAccount.Request
    ): CreateAccountEndpoint.CreateAccount.Response {
        error("Create account disabled")
    }
}
