/*
 * Fetches support phone entries from the gateway and wraps them in a Success status. Any upstream
 * error becomes the failure status, so subscribers get a status rather than an error.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.gateway.ContactSupportGateway
import io.reactivex.Single

class RetrieveContactSupportPhoneEntriesInteractor(
  private val gateway: ContactSupportGateway
) : RetrieveContactSupportPhoneEntriesContract.Interactor {

  override fun execute(): Single<RetrieveContactSupportPhoneEntriesContract.Status> {
    return gateway.retrieveSupportNumbers()
      .flatMap { phones ->
        Single.just<RetrieveContactSupportPhoneEntriesContract.Status>(
          RetrieveContactSupportPhoneEntriesContract.Status.Success(contactSupportPhoneEntries = phones)
        )
      }
      .onErrorResumeNext {
        // The error itself is dropped without logging, so callers cannot tell what kind of failure
        // occurred.
        Single.just<RetrieveContactSupportPhoneEntriesContract.Status>(
          RetrieveContactSupportPhoneEntriesContract.Status.UnableToRetrieveContactSupportNumbersFailure
        )
      }
  }
}
