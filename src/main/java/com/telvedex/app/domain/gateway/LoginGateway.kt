package com.telvedex.app.domain.gateway

import com.telvedex.app.domain.failure.Failure
import com.telvedex.app.domain.value.BillingCredentials
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Nested failures extend domain.failure.Failure; InternalServerFailure and UnableToMigrateUserSession
 * pass a message.
 */
interface LoginGateway {

    fun login(billingCredentials: BillingCredentials): Completable

    fun migrateUserSession(): Single<Boolean>

    //TODO move into outer class
    class ConnectionFailure : Failure()

    //TODO move into outer class
    class UnexpectedFailure : Failure() {
        // Fixed at 0, since no constructor parameter sets it.
        val responseCode: Int = 0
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
        message: String? = null
    ) : Failure(message ?: throwable?.message ?: "", throwable)
}
