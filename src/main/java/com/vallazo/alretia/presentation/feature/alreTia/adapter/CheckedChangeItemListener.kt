package com.vallazo.alretia.presentation.feature.alreTia.adapter

/**
 * Told by a row when its check box changes.
 */
interface CheckedChangeItemListener {
    fun onCheckedChange(adapterPosition: Int, isChecked: Boolean)
}
