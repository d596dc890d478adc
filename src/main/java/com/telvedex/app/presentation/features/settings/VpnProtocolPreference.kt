/*
 * Shows a list preference as a two-text row, with its title in one view and its summary in the
 * value view. Both are refreshed on each bind, and the binding is dropped on detach.
 */
package com.telvedex.app.presentation.features.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import app.ui.binding.TwoTextRowBinding

class VpnProtocolPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.preferenceStyle,
) : ListPreference(context, attrs, defStyleAttr, defStyleAttr) {
    private var binding: TwoTextRowBinding? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        binding = TwoTextRowBinding.bind(holder.itemView).apply {
            titleView.text = title
        }
        // Uses a safe call because binding is a nullable property, even though it was assigned
        // just above.
        binding?.valueView?.text = summary
    }

    override fun onDetached() {
        super.onDetached()
        binding = null
    }
}
