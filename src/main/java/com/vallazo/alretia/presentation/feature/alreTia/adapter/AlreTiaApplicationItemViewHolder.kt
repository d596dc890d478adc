/*
 * Binds one application entry into a list row, showing its name, package, icon and a check box
 * that is ticked only when its state is ENABLED. Tapping either the row or the check box reports
 * the new checked value twice, first by position to the CheckedChangeItemListener and then, with
 * the model, to the onItemClick callback. Clicks that arrive while the holder has no adapter
 * position are dropped.
 */
package com.vallazo.alretia.presentation.feature.alreTia.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.vallazo.alretia.presentation.util.loadExternalResource
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaState

class AlreTiaApplicationItemViewHolder(
    private val view: View,
    private val checkedChangeListener: CheckedChangeItemListener
) : RecyclerView.ViewHolder(view) {

    fun bind(
        appItem: ApplicationInfoModel,
        onItemClick: (ApplicationInfoModel, Boolean) -> Unit
    ) {
        view.apply {
            view.findViewById<TextView>(R.id.appNameLabel).text = appItem.applicationName
            view.findViewById<TextView>(R.id.packageNameLabel).text =
                appItem.applicationPackage
            // Holders are recycled, so the check state has to be reset from the model on every
            // bind; any state other than ENABLED shows as unchecked.
            view.findViewById<MaterialCheckBox>(R.id.applicationCheck).isChecked =
                appItem.alreTiaState == AlreTiaState.ENABLED
            // Clicking the whole row toggles the check box
            view.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows any moves made since binding; it is NO_POSITION while the item is
                // being removed.
                val currentPosition = bindingAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val checkBox: MaterialCheckBox =
                    it.findViewById(R.id.applicationCheck)
                // A row click flips the box in code, and setting isChecked does not run the box's
                // own click listener, so both notifications are sent here.
                checkBox.isChecked = !checkBox.isChecked
                checkedChangeListener.onCheckedChange(currentPosition, checkBox.isChecked)
                onItemClick(appItem, checkBox.isChecked)
            }
            view.findViewById<MaterialCheckBox>(R.id.applicationCheck)
                .setOnClickListener { checkBoxView ->
                    val isChecked = (checkBoxView as CheckBox).isChecked
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    checkedChangeListener.onCheckedChange(currentPosition, isChecked)
                    onItemClick(appItem, isChecked)
                }
            view.findViewById<ImageView>(R.id.applicationLogo).loadExternalResource(
                appItem.iconId,
                appItem.applicationPackage,
                R.mipmap.split_tunnel_ic_launcher_default_round
            )
        }
    }
}
