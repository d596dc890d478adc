/*
 * Defines the phone-support check: an interactor whose Single yields available, not available, or
 * a lookup failure.
 */
package com.vallazo.application.interactor

import io.reactivex.Single

interface ValidatePhoneSupportContract {

    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object PhoneSupportAvailable : Status()
        object PhoneSupportNotAvailable : Status()
        object UnableToRetrievePhoneSupportAvailabilityFailure : Status()
    }

}
