/*
 * Renders a switch preference through a labeled-switch row binding. Each bind copies the title,
 * summary and checked state into the row's views and feeds toggle changes back into the
 * preference. The binding is kept from bind until detach.
 */
package com.telvedex.app.presentation.features.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import app.ui.binding.LabeledSwitchBinding

class ScramblePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.switchPreferenceStyle,
) : SwitchPreference(context, attrs, defStyleAttr, defStyleAttr) {
    private var binding: LabeledSwitchBinding? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        binding = LabeledSwitchBinding.bind(holder.itemView).apply {
            labelView.text = title
            descriptionView.text = summary
            toggle.isChecked = isChecked
            // The listener is installed after the toggle's state is set, so that assignment
            // doesn't call back into the preference.
            toggle.setOnCheckedChangeListener { _, isChecked ->  this@ScramblePreference.isChecked = isChecked }
        }
    }

    override fun onDetached() {
        super.onDetached()
        binding = null
    }
}
