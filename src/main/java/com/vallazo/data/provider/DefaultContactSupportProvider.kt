/*
 * Parses the JSON string given at construction into support phone entries each time the Single is
 * subscribed. Sending comments does nothing and completes at once.
 */
package com.vallazo.data.provider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Completable
import io.reactivex.Single

class DefaultContactSupportProvider(
    private val contactSupportData: String,
    private val contactSupportParser: Gson
): ContactSupportProvider {

    override fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>> =
            Single.fromCallable {
                // The anonymous TypeToken keeps the generic list type for Gson, and a parse
                // exception reaches subscribers as onError.
                contactSupportParser.fromJson<List<ContactSupportPhoneEntry>>(
                        contactSupportData,
                        object : TypeToken<List<ContactSupportPhoneEntry>>() {}.type
                )
            }

    override fun sendCommentsToSupport(comments: String) = Completable.complete()
}
