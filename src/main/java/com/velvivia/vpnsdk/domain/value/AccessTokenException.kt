/*
 * Sealed base for access-token failures, with open Invalid and Expired kinds that each gateway
 * subclasses.
 */
package com.velvivia.vpnsdk.domain.value

sealed class AccessTokenException: RuntimeException() {
    open class Invalid: AccessTokenException()
    open class Expired: AccessTokenException()
}
