/*
 * Binds one app-list row showing name, package, icon and a checkbox that is checked when the app's
 * AlreTiaState is ENABLED. Row taps and checkbox taps both end in the same two calls:
 * setItemEnabled on the listener with the adapter position, then the click callback with the new
 * checked value.
 */
package app.ui.apps

import android.view.View
import android.widget.CheckBox
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppItemBinding
import app.resources.R
import app.alretia.ApplicationInfoModel
import app.alretia.AlreTiaState
import app.ui.util.setIconFromPackage
import v2.i0_2

class AppViewHolder(view: View, private val checkedChangeListener: AppSwitchListener) : RecyclerView.ViewHolder(view) {

    private val rootView = view

    fun bind(appItem: ApplicationInfoModel, position: Int, onItemClick: (ApplicationInfoModel, Boolean) -> Unit) {

        val binding = AppItemBinding.bind(itemView)
        binding.applicationName.text = appItem.applicationName
        binding.applicationPackage.text = appItem.applicationPackage
        binding.applicationCheckbox.isChecked = appItem.alreTiaState == AlreTiaState.ENABLED

        binding.applicationItem.setOnClickListener { onRowClicked(binding,this, position, onItemClick, appItem, it) }
        // Both listeners are replaced on each bind, so a recycled holder reports the position and
        // item from its latest bind.
        binding.applicationCheckbox.setOnClickListener { onCheckBoxClicked(this, position, onItemClick, appItem, it) }

        binding.applicationLogo.setIconFromPackage(
            appItem.iconId,
            appItem.applicationPackage,
            R.drawable.round_launch_24
        )

        rootView.contentDescription = itemView.context.getString(R.string.download_users, appItem.applicationName)

        // Announce the current selection state as the label of the click action
        if (binding.applicationCheckbox.isChecked) {
            // The same action id is replaced on every bind, so a recycled row keeps only the label
            // matching its current checkbox state.
            ViewCompat.replaceAccessibilityAction(rootView, i0_2.a_2.i,itemView.context.getString(R.string.state_selected),null)
        } else {
            ViewCompat.replaceAccessibilityAction(rootView, i0_2.a_2.i,itemView.context.getString(R.string.state_not_selected),null)
        }
    }

    companion object {
        private fun onRowClicked(binding: AppItemBinding, holder: AppViewHolder, position: Int, onItemClick: (ApplicationInfoModel, Boolean) -> Unit, appItem: ApplicationInfoModel, it: View) {
            val checkBox = binding.applicationCheckbox
            // A row tap leaves the checkbox unchanged, so it is flipped here before the new value
            // is reported.
            checkBox.isChecked = !checkBox.isChecked
            holder.checkedChangeListener.setItemEnabled(position, checkBox.isChecked)
            onItemClick(appItem, checkBox.isChecked)
        }

        private fun onCheckBoxClicked(holder: AppViewHolder, position: Int, onItemClick: (ApplicationInfoModel, Boolean) -> Unit, appItem: ApplicationInfoModel, it: View) {
            // By the time this click listener runs, the CheckBox has already toggled itself, so
            // its current isChecked is the new state.
            val checkBox = it as CheckBox
            holder.checkedChangeListener.setItemEnabled(position, checkBox.isChecked)
            onItemClick(appItem, checkBox.isChecked)
        }
    }
}
