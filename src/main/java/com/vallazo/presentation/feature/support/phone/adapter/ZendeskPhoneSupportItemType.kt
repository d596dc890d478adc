/*
 * Gives each row kind the view-type integer the adapter uses: header is 0, phone entry is 1.
 */
package com.vallazo.presentation.feature.support.phone.adapter

sealed class ZendeskPhoneSupportItemType(val value: Int) {
    object HeaderViewType : ZendeskPhoneSupportItemType(0)
    object PhoneEntryViewType : ZendeskPhoneSupportItemType(1)
}
