/*
 * Diffs an adapter's old and new lists with DiffUtil and dispatches only the resulting inserts,
 * removes, moves and changes to the adapter.
 */
package com.vallazo.alretia.presentation.util

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Some util functions to eliminate boilerplate in [RecyclerView]s
 */
fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>) {
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items match when their hash codes are equal; a null item counts as 0, so two nulls
            // match.
            return (oldList[oldItemPosition]?.hashCode() ?: 0) == (newList[newItemPosition]?.hashCode() ?: 0)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A null old item always reports changed contents.
            return oldList[oldItemPosition]?.equals(newList[newItemPosition]) ?: false
        }

    })

    diff.dispatchUpdatesTo(this)
}
