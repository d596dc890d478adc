/*
 * Passes the provider's list of support phone numbers through unchanged and turns any failure into
 * a gateway error. Each error is logged first. An IOException becomes IOFailure, and every other
 * throwable becomes UnknownFailure, which carries the original cause.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.ContactSupportGateway
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Single
import java.io.IOException
import timber.log.Timber

class DefaultContactSupportGateway(
    private val contactSupportProvider: ContactSupportProvider
) : ContactSupportGateway {
    override fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>> {
        // Errors are replaced rather than swallowed, so subscribers still see a failure, only in
        // the gateway's own types.
        return contactSupportProvider.retrieveSupportNumbers().onErrorResumeNext {
            Timber.e(it, "An error occurred while retrieving contact support numbers")
            Single.error(
                when (it) {
                    is IOException -> ContactSupportGateway.IOFailure()
                    else -> ContactSupportGateway.UnknownFailure(it)
                }
            )
        }
    }
}
