/*
 * Holds the applications shown in the list, creates and binds their row holders, and acts as their
 * CheckedChangeItemListener so that check changes are written back into the ApplicationInfoModel
 * objects in place. Assigning a new list hands the old and new lists to autoNotify, while the bulk
 * select and deselect methods change every item and then redraw all rows.
 */
package com.vallazo.alretia.presentation.feature.alreTia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.alretia.presentation.util.autoNotify
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaState
import kotlin.properties.Delegates

class AlreTiaAppsAdapter(
    private val onItemClick: (ApplicationInfoModel, Boolean) -> Unit
) : RecyclerView.Adapter<AlreTiaApplicationItemViewHolder>(), CheckedChangeItemListener {

    /**
     * The observable delegate runs only when the property itself is assigned, not when items
     * inside the list change.
     */
    var applicationInfoList: List<ApplicationInfoModel> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList)
    }

    fun selectAllApps() {
        // Only the item objects change and the list reference stays the same, so the observable
        // setter does not fire and a full refresh is needed.
        applicationInfoList.forEach { it.alreTiaState = AlreTiaState.ENABLED }
        notifyDataSetChanged()
    }

    fun deselectAllApps() {
        applicationInfoList.forEach { it.alreTiaState = AlreTiaState.DISABLED }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = applicationInfoList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlreTiaApplicationItemViewHolder {
        return AlreTiaApplicationItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.split_tunnel_item_app_list,
                    parent,
                    false
                ), this
        )
    }

    override fun onBindViewHolder(holder: AlreTiaApplicationItemViewHolder, position: Int) {
        holder.bind(
            applicationInfoList[position],
            onItemClick
        )
    }

    override fun onCheckedChange(adapterPosition: Int, isChecked: Boolean) {
        // getOrNull makes a stale position a no-op; for example, position 5 in a list of 3 items
        // changes nothing.
        applicationInfoList.getOrNull(adapterPosition)?.alreTiaState =
            if (isChecked) AlreTiaState.ENABLED else AlreTiaState.DISABLED
    }
}
