/*
 * Models an account as one of five sealed variants, each carrying the same email and expiry
 * fields, so callers can branch on the variant with an exhaustive when expression.
 */
package com.velvivia.vpnsdk.domain.value

/**
 * Each subclass overrides both properties, so data-class equality, copy and toString work on each
 * variant's own fields.
 */
sealed class UserAccount(open val email: String, open val subscriptionExpiresEpoch: Long) {
    data class Free(override val email: String, override val subscriptionExpiresEpoch: Long) : UserAccount(email, subscriptionExpiresEpoch)
    data class Trial(override val email: String, override val subscriptionExpiresEpoch: Long) : UserAccount(email, subscriptionExpiresEpoch)
    data class Paid(override val email: String, override val subscriptionExpiresEpoch: Long) : UserAccount(email, subscriptionExpiresEpoch)
    data class Expired(override val email: String, override val subscriptionExpiresEpoch: Long) : UserAccount(email, subscriptionExpiresEpoch)
    data class Unknown(override val email: String, override val subscriptionExpiresEpoch: Long) : UserAccount(email, subscriptionExpiresEpoch)
}
