/*
 * Contract for fetching support phone entries as a Single, alongside the failure types declared
 * for it.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Single

interface ContactSupportGateway {

    /**
     * IOFailure and UnknownFailure are the failures declared beside retrieveSupportNumbers.
     */
    class IOFailure : Failure("Error getting Support Numbers")
    /**
     * Keeps the unexpected throwable as the cause, so its stack trace survives.
     */
    class UnknownFailure(throwable: Throwable) : Failure("An unknown error occurred", throwable)

    fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>>
}
