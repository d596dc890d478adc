/*
 * Declares the phone-entry retrieval interactor and its two outcomes: a list of entries on
 * success, or one failure object carrying no detail.
 */
package com.vallazo.application.interactor.support

import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Single

interface RetrieveContactSupportPhoneEntriesContract {

  interface Interactor {
    fun execute(): Single<Status>
  }

  sealed class Status {
    data class Success(val contactSupportPhoneEntries: List<ContactSupportPhoneEntry>) : Status()
    object UnableToRetrieveContactSupportNumbersFailure : Status()
  }
}
