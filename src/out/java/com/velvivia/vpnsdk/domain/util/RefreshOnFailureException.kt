/*
 * An exception that carries a RefreshTokenResult.Response, so whoever catches it can read that
 * response.
 */
package com.velvivia.vpnsdk.domain.util

import app.auth2.RefreshTokenResult

class RefreshOnFailureException(val response: RefreshTokenResult.Response) : RuntimeException()
