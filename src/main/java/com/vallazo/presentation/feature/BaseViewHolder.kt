package com.vallazo.presentation.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A row inflated from its layout; bind fills it with an item, clean releases what bind started.
 */
abstract class BaseViewHolder<T>(parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    abstract fun bind(item: T, callback: RowCallback<T>?)

    open fun clean() = Unit

    interface RowCallback<T> {
        fun rowClick(view: View, position: Int, item: T)
    }
}
