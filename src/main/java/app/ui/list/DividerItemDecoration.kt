/*
 * Draws a divider after each RecyclerView item that shouldDrawDivider accepts: below the item for
 * VERTICAL and to its right for HORIZONTAL. getItemOffsets reserves the drawable's intrinsic
 * height or width for each accepted item, and onDraw paints the drawable into that gap, so both
 * depend on the same predicate and drawable. The drawable comes from the theme's listDivider
 * unless setDivider replaces it.
 */
package app.ui.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(

    context: Context,

    private val orientation: Orientation,

    private val shouldDrawDivider: (viewHolder: RecyclerView.ViewHolder) -> Boolean
) :

    RecyclerView.ItemDecoration() {

    /**
     * Null when the theme defines no listDivider; then every offset is 0 and nothing is drawn.
     */
    private var divider: Drawable? = null

    init {

        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))

        divider = attrs.getDrawable(0)

        attrs.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (!shouldDrawDivider(parent.getChildViewHolder(view))) {

            return
        }

        when (orientation) {

            // A vertical list stacks its items, so the gap goes under the item; e.g. a 2px divider
            // gives a bottom inset of 2.
            Orientation.VERTICAL -> outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)

            else -> outRect.set(0, 0, divider?.intrinsicWidth ?: 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        when (orientation) {

            Orientation.VERTICAL -> drawHorizontalDividers(c, parent)

            else -> drawVerticalDividers(c, parent)
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {

        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        for (i in 0 until parent.childCount) {

            val child = parent.getChildAt(i)

            if (!shouldDrawDivider(parent.getChildViewHolder(child))) {

                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just past the child's right margin, inside the inset reserved in
            // getItemOffsets.
            val left = child.right + params.rightMargin
            val right = left + (divider?.intrinsicWidth ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {

            val child = parent.getChildAt(i)

            if (!shouldDrawDivider(parent.getChildViewHolder(child))) {

                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider sits under the child's bottom margin, in the gap reserved by
            // getItemOffsets, across the list's padded width.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }

    /**
     * The new drawable is used from the next offset and draw pass.
     */
    fun setDivider(drawable: Drawable) {

        divider = drawable
    }

    enum class Orientation {

        HORIZONTAL,

        VERTICAL
    }
}
