package com.telvedex.app.domain.gateway

import app.billing.BillingCredentials
import com.telvedex.app.domain.failure.Failure
import reactive.callback.a_2
import reactive.callback.r_2

/**
 * Nested failures extend domain.failure.Failure; InternalServerFailure is the only one here that
 * passes a message.
 */
interface LoginGateway {

    fun login(billingCredentials: BillingCredentials): a_2

    fun migrateUserSession(): r_2<*>

    //TODO move into outer class
    class ConnectionFailure : Failure()

    //TODO move into outer class
    class UnexpectedFailure : Failure() {
        // Fixed at 0, since no constructor parameter sets it.
        val code: Int = 0
    }

    //TODO move into outer class
    class UnexpectedServerResponseFailure : Failure()

    //TODO move into outer class
    class NotAuthorizedFailure : Failure()

    //TODO move into outer class
    class InvalidCredentialsFailure : Failure()

    //TODO move into outer class
    class TooManyRequestsFailure : Failure()

    //TODO move into outer class
    class InternalServerFailure(
        val responseCode: Int,
        message: String
    ) : Failure(message)

    class UnableToMigrateUserSession(
        throwable: Throwable? = null,
        reason: String? = null
    ) : Failure()
}
