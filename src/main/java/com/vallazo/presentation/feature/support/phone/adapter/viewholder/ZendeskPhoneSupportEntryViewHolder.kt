/*
 * Fills one phone support row from a PhoneEntry and sends row clicks to the adapter's callback.
 * bind stores the entry, fills the title, number and flag through view binding, and subscribes to
 * clicks only when no subscription is live. clean disposes that subscription, so the next bind
 * makes a new one.
 */
package com.vallazo.presentation.feature.support.phone.adapter.viewholder

import android.telephony.PhoneNumberUtils
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.presentation.util.setImageCacheStrategy
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskViewPhoneSupportEntryBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.Locale
import java.util.concurrent.TimeUnit

class ZendeskPhoneSupportEntryViewHolder(
    parent: ViewGroup
) : BaseViewHolder<ZendeskPhoneSupportRowItem>(
    parent,
    R.layout.zendesk_view_phone_support_entry
) {

    /**
     * Starts disposed so the first bind subscribes. clean disposes it again so the next bind
     * resubscribes instead of adding a second listener.
     */
    private var rowClickDisposable: Disposable = Disposables.disposed()
    /**
     * The click subscription reads this when the click happens, so after a rebind it reports the
     * newest entry.
     */
    private lateinit var item: ZendeskPhoneSupportRowItem.PhoneEntry

    override fun clean() {
        rowClickDisposable.dispose()
    }

    override fun bind(
        item: ZendeskPhoneSupportRowItem,
        callback: RowCallback<ZendeskPhoneSupportRowItem>?
    ) {
        (item as? ZendeskPhoneSupportRowItem.PhoneEntry)?.let {
            // Other row types fail the safe cast and leave the row unchanged.
            this.item = it

            ZendeskViewPhoneSupportEntryBinding.bind(itemView).apply {
                val enUS = Locale.US
                // The country name is always in English: country code DE with the US language
                // gives "Germany" for the title placeholder.
                val localizedName = Locale(
                    enUS.language,
                    this@ZendeskPhoneSupportEntryViewHolder.item.contactSupportPhoneEntry.countryCode
                )
                    .getDisplayCountry(enUS)

                // The accent colour applies only when the country code is exactly "US". The
                // comparison is case-sensitive, so "us" gets the normal phone colour.
                val numberTextColor = if (this@ZendeskPhoneSupportEntryViewHolder.item
                        .contactSupportPhoneEntry
                        .countryCode == enUS.country
                ) {
                    R.color.zendesk_phone_support_entry_accent_text_color
                } else {
                    R.color.zendesk_phone_support_entry_phone_text_color
                }

                phoneSupportViewTitleTextView.text =
                    itemView.context.getString(
                        R.string.zendesk_phone_support_label_support_in_placeholder,
                        localizedName
                    )

                phoneSupportViewPhoneTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, numberTextColor)
                )

                // The entry's country code is the default region for formatting numbers that have
                // no international prefix.
                phoneSupportViewPhoneTextView.text =
                    PhoneNumberUtils.formatNumber(
                        this@ZendeskPhoneSupportEntryViewHolder.item
                            .contactSupportPhoneEntry.number,
                        this@ZendeskPhoneSupportEntryViewHolder.item
                            .contactSupportPhoneEntry.countryCode
                    )

                phoneSupportViewFlagImage.setImageCacheStrategy(
                    this@ZendeskPhoneSupportEntryViewHolder.item
                        .contactSupportPhoneEntry.flagLocation
                )

                if (rowClickDisposable.isDisposed) {
                    // throttleFirst passes the first click and drops any further clicks for 500
                    // ms, so a double tap fires rowClick once.
                    rowClickDisposable = itemView.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The position comes from absoluteAdapterPosition when the click
                            // happens, not from the value at bind time.
                            callback?.rowClick(
                                view = itemView,
                                position = absoluteAdapterPosition,
                                item = this@ZendeskPhoneSupportEntryViewHolder.item
                            )
                        }
                }

                // The null command keeps the default click behaviour, but accessibility services
                // announce the click action with the call label.
                ViewCompat.replaceAccessibilityAction(
                    itemView,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    itemView.context.getString(
                        R.string.zendesk_phone_support_label_call
                    ),
                    null
                )
            }
        }
    }
}
