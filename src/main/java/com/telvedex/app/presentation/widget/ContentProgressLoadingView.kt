/*
 * Progress overlay that debounces both ends of its visibility: show() waits 500 ms before
 * appearing, and hide() keeps a visible overlay up until it has been shown for at least 500 ms.
 * shownAt records when it became visible, and the pending flags stop a second runnable of the same
 * kind from being posted. show() and hide() each cancel the other's pending runnable, and attach
 * and detach drop both.
 */
package com.telvedex.app.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvedex.R

class ContentProgressLoadingView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * -1 means the overlay is not currently visible, which makes hide() act at once.
     */
    private var shownAt = -1L
    private val hideRunnable = Runnable { hideContent(this) }
    private val showRunnable = Runnable { showDelayed(this) }
    private var hideRequested = false
    private var hidePending = false
    private var showPending = false

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_progress_loading, this, true)
    }

    private fun hideContent(v: ContentProgressLoadingView) {
        v.hidePending = false
        v.shownAt = -1L
        v.visibility = View.GONE
    }

    private fun showDelayed(v: ContentProgressLoadingView) {
        v.showPending = false
        // A hide() that came during the delay wins, so a fast load never flashes the overlay.
        if (!v.hideRequested) {
            v.shownAt = System.currentTimeMillis()
            v.visibility = View.VISIBLE
        }
    }

    private fun cancelCallbacks() {
        removeCallbacks(hideRunnable)
        removeCallbacks(showRunnable)
        hidePending = false
        showPending = false
    }

    @Synchronized
    fun hide() {
        hideRequested = true
        removeCallbacks(showRunnable)
        showPending = false
        val currTime = System.currentTimeMillis()
        val lastShown = shownAt
        val deltaTime = currTime - lastShown
        // Example: shown at 1000 ms and hidden at 1200 ms gives a delta of 200, so the hide is
        // posted to run 300 ms later.
        if (deltaTime < 500L && lastShown != -1L) {
            if (!hidePending) {
                postDelayed(
                    hideRunnable,
                    500L - deltaTime
                )
                hidePending = true
            }
        } else {
            visibility = View.GONE
        }
    }

    @Synchronized
    fun show() {
        // Resetting shownAt means a hide() that comes before the delayed show runs takes effect
        // immediately.
        shownAt = -1L
        hideRequested = false
        removeCallbacks(hideRunnable)
        hidePending = false
        if (!showPending) {
            val showDelay = 500L
            postDelayed(
                showRunnable,
                showDelay
            )
            showPending = true

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cancelCallbacks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCallbacks()
    }

}
