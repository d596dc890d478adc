package com.telvedex.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The map's progress spinner (view_map_location_progressbar): a plain ProgressBar under the
 * project's own name.
 */
class SupportProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
