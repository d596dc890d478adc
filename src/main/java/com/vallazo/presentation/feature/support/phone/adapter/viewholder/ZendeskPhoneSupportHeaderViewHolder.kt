package com.vallazo.presentation.feature.support.phone.adapter.viewholder

import android.view.ViewGroup
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.zendeskmodule.R

/**
 * The list's heading; its text is in the layout, so there is nothing to bind.
 */
class ZendeskPhoneSupportHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<ZendeskPhoneSupportRowItem>(parent, R.layout.zendesk_view_phone_support_header) {

    override fun bind(item: ZendeskPhoneSupportRowItem, callback: RowCallback<ZendeskPhoneSupportRowItem>?) = Unit
}
