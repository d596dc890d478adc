/*
 * File-private constants for account API handling: numeric API error codes, account type codes 0
 * to 3, HTTP status codes 400 and 401, and string labels for an HMAC algorithm, the bearer scheme
 * and Android OS variants.
 */
package com.velvivia.vpnsdk.data.gateway

private const val INVALID_CREDENTIALS_API_CODE = 1100

private const val TOO_MANY_ATTEMPTS_API_CODE = 1099

private const val HASHING_ALGORITHM = "HmacSHA256"

private const val BEARER = "Bearer"

private const val OS_ANDROID = "Android"

private const val OS_ANDROID_TV = "AndroidTv"

private const val ACCOUNT_TYPE_FREE = 0

private const val ACCOUNT_TYPE_TRIAL = 1

private const val ACCOUNT_TYPE_ACTIVE = 2

private const val ACCOUNT_TYPE_EXPIRED = 3

private const val HTTP_CODE_400 = 400

private const val HTTP_CODE_401 = 401
