/*
 * A chip group of single-choice filters that reports which chip was clicked to a listener and can
 * slide itself out of view and back. Adding chips and starting animations go through post, so they
 * run later on the view's message queue rather than at call time. The group registers itself as
 * the click listener of every chip it adds, and onClick unchecks all chips before restoring the
 * clicked one. Hide moves the view up by its height while fading it out and show moves it down by
 * the same amount, so the offsets cancel only when the two calls alternate.
 */
package com.vallazo.alretia.presentation.feature.alreTia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.vallazo.splittunnelmodule.R

class AppFilterGroup(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs, 0), View.OnClickListener {

    interface OnSelectionEventListener {
        fun onSelectionChanged(selectedIndex: Int, selected: Boolean)
    }

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var selectionListener: OnSelectionEventListener? = null

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.AppFilterGroup, 0, 0)
        a.recycle()
        inflater.inflate(R.layout.split_tunnel_filter_group, this, true)
    }

    private fun addChipView(v: AppFilterGroup, newFilterName: String) {
        v.inflater.inflate(R.layout.split_tunnel_filter_chip, v)
        // Inflating with the group as root attaches the chip, so the new chip is the last child.
        var filter = v.getChildAt(v.childCount - 1) as Chip
        filter.id = View.generateViewId()
        filter.text = newFilterName
        filter.setCheckedIconResource(R.drawable.split_tunnel_ic_check)
        filter.setOnClickListener(v)

        // The first chip gets a start margin
        if (v.childCount == 1) {
            var params = filter.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(v.resources.getDimension(R.dimen.split_tunnel_filter_margin_start).toInt(), 0, 0, 0)
        }
    }


    private fun runHideAnimation(v: AppFilterGroup) {
        v.animate()
                .translationYBy(-v.height.toFloat())
                .alpha(0f)
                .withEndAction({ hideAndClearAnimation(v) })
    }

    private fun hideAndClearAnimation(v: AppFilterGroup) {
        // GONE takes the group out of layout once it has moved off and faded.
        v.visibility = View.GONE
        v.clearAnimation()
    }

    private fun runShowAnimation(v: AppFilterGroup) {
        v.visibility = View.VISIBLE
        v.alpha = 0f
        v.animate()
                .translationYBy(v.height.toFloat())
                .alpha(1f)
                .withEndAction({ clearAnimationOnEnd(v) })
    }

    private fun clearAnimationOnEnd(v: AppFilterGroup) {
        v.clearAnimation()
    }

    override fun onClick(view: View?) {
        (view as? Chip)?.let { it ->
            val index = indexOfChild(it)
            // This is the state the chip toggled to on this click, and it goes to the listener as
            // the selected flag, so a click that unchecks the chip reports false.
            val selected = it.isChecked
            // Uncheck all chips, then keep the clicked one checked if it was selected
            clearCheck()
            if (selected) {
                it.isChecked = true
            }
            selectionListener?.onSelectionChanged(index, selected)
        }
    }

    fun addFilter(newFilterName: String) {
        post { addChipView(this, newFilterName) }
    }

    fun hideAnimated() {
        post { runHideAnimation(this) }
    }


    fun showAnimated() {
        post { runShowAnimation(this) }
    }


    fun getOnSelectionEventListener(): OnSelectionEventListener? = selectionListener

    fun setOnSelectionEventListener(listener: OnSelectionEventListener?) {
        this.selectionListener = listener
    }
}
