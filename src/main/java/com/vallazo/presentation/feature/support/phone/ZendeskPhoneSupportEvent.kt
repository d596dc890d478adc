/*
 * States of loading support phone entries: Loading while pending, Success carrying the list, Error
 * on any failure.
 */
package com.vallazo.presentation.feature.support.phone

import com.vallazo.implementation.value.ContactSupportPhoneEntry

sealed class ZendeskPhoneSupportEvent {
    data class Success(val contactSupportNumbers: List<ContactSupportPhoneEntry>) : ZendeskPhoneSupportEvent()
    object Loading : ZendeskPhoneSupportEvent()
    object Error : ZendeskPhoneSupportEvent()
}
