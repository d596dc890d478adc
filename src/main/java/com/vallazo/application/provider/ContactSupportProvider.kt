/*
 * The provider's Single emits the support phone entries, and its Completable sends comment text.
 */
package com.vallazo.application.provider

import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Completable
import io.reactivex.Single

interface ContactSupportProvider {
    fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>>
    fun sendCommentsToSupport(comments: String): Completable
}
