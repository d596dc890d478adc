/*
 * Lists support phone entries in a RecyclerView as one header row followed by a row per entry.
 * setListItems rebuilds the rows and refreshes the whole list, and view holders are picked by view
 * type. The adapter passes itself to each holder when binding, so row clicks come back through
 * rowClick to the optional clickListener.
 */
package com.vallazo.presentation.feature.support.phone.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.presentation.feature.support.phone.adapter.viewholder.ZendeskPhoneSupportEntryViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.viewholder.ZendeskPhoneSupportHeaderViewHolder

class ZendeskPhoneSupportRecyclerAdapter :
    RecyclerView.Adapter<BaseViewHolder<ZendeskPhoneSupportRowItem>>(),
    BaseViewHolder.RowCallback<ZendeskPhoneSupportRowItem> {

    private var itemList: MutableList<ZendeskPhoneSupportRowItem> = ArrayList()

    var clickListener: OnAdapterRowChanges? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is ZendeskPhoneSupportRowItem.Header -> ZendeskPhoneSupportItemType.HeaderViewType.value
            is ZendeskPhoneSupportRowItem.PhoneEntry -> ZendeskPhoneSupportItemType.PhoneEntryViewType.value
        }
    }

    fun setListItems(items: List<ContactSupportPhoneEntry>) {
        // The range 0..size is inclusive, so it yields size+1 rows: index 0 becomes the header and
        // index i maps to items[i-1]. For example, 3 entries give 4 rows, and an empty list still
        // gives the header alone.
        itemList = (0..items.size).map {
            when (it) {
                0 -> ZendeskPhoneSupportRowItem.Header
                else -> ZendeskPhoneSupportRowItem.PhoneEntry(items[it - 1])
            }
        }.toMutableList()

        // Every row is replaced at once, so all visible rows are rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ZendeskPhoneSupportRowItem>, position: Int) {
        holder.bind(itemList[position], this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ZendeskPhoneSupportRowItem> {
        // Any view type other than the header value gets an entry holder.
        return if (viewType == ZendeskPhoneSupportItemType.HeaderViewType.value) {
            ZendeskPhoneSupportHeaderViewHolder(parent)
        } else {
            ZendeskPhoneSupportEntryViewHolder(parent)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<ZendeskPhoneSupportRowItem>) {
        // The holder releases whatever it bound before it is reused for another row.
        holder.clean()
        super.onViewRecycled(holder)
    }

    override fun rowClick(view: View, position: Int, item: ZendeskPhoneSupportRowItem) {
        clickListener?.onRowClick(view, position, item)
    }

    interface OnAdapterRowChanges {
        fun onRowClick(view: View, position: Int, item: ZendeskPhoneSupportRowItem)
    }

}
