/*
 * Builds one phone-support availability entry from the provider's timezone, start hour and end
 * hour. The three values arrive together from zipTriple and are destructured in that order into
 * the entry.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.PhoneSupportGateway
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.implementation.value.PhoneSupportAvailabilityCheckEntry
import com.vallazo.util.zipTriple
import io.reactivex.Single

class ZendeskPhoneSupportGateway(
    private val phoneSupportProvider: PhoneSupportProvider
) : PhoneSupportGateway {
    override fun getPhoneSupportAvailabilityCheckInfo(): Single<PhoneSupportAvailabilityCheckEntry> {
        return zipTriple(
            phoneSupportProvider.getPhoneSupportTimezone(),
            phoneSupportProvider.getPhoneSupportStartHour(),
            phoneSupportProvider.getPhoneSupportEndHour()
        ).flatMap { (timezone, supportStartHour, supportEndHour) ->
            Single.just(
                PhoneSupportAvailabilityCheckEntry(
                    timezone,
                    supportStartHour,
                    supportEndHour
                )
            )
        }.onErrorResumeNext {
            // The original cause is dropped, so callers see only this failure type whichever
            // lookup failed.
            Single.error(PhoneSupportGateway.PhoneSupportAvailabilityCheckInfoFailure())
        }
    }
}
