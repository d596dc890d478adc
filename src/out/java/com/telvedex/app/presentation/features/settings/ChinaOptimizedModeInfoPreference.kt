/*
 * Hosts Compose content inside a preference row. Each bind wraps the row's view in a container
 * binding and sets the info content on its Compose view. Detach releases the binding, so the
 * preference no longer refers to the row.
 */
package com.telvedex.app.presentation.features.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.ui.binding.ComposeContainerBinding
import app.vpnsettings.ChinaOptimizedModeInfoPreviews

/**
 * A preference that displays information about the China Optimized Mode feature.
 */
class ChinaOptimizedModeInfoPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: ComposeContainerBinding? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        binding = ComposeContainerBinding.bind(holder.itemView).apply {
            // This runs on every bind, including when a recycled row is bound again, so the
            // content is set anew each time.
            composeView.setContent(ChinaOptimizedModeInfoPreviews.getPreviewContent())
        }
    }

    override fun onDetached() {
        super.onDetached()
        binding = null
    }
}
