/*
 * Provides a loading overlay that waits before appearing and, once visible, stays for at least
 * MIN_SHOW_TIME, so short loads never flash. visibleRequested holds the caller's latest wish,
 * shownAt the moment the view became visible, and attached whether posted runnables can run.
 * showWithDelay and hideWithDelay post or cancel showRunnable and hideRunnable, and attach and
 * detach restart or cancel them. Style attributes set an optional message and the background
 * colour.
 */
package com.vallazo.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskViewContentProgressLoadingBinding

class ZendeskContentProgressLoadingView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    companion object {
        /**
         * Used both as the delay before showing and as the minimum time the view stays visible.
         */
        private const val MIN_SHOW_TIME = 500L
    }

    private var text: String = ""
    private var backgroundColor: Int = ContextCompat.getColor(context, R.color.zendesk_loading_background)
    /**
     * -1 means the view is not currently shown by this class.
     */
    private var shownAt = -1L
    private var attached: Boolean = false

    private val hideRunnable = Runnable {
        shownAt = -1L
        visibility = View.GONE
    }

    private val showRunnable = Runnable {
        shownAt = System.currentTimeMillis()
        visibility = View.VISIBLE
    }

    private var visibleRequested = false

    init {
        // Read the style
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZendeskContentProgressLoadingView,
            0, 0
        )
        try {
            with(array) {
                // A missing attribute keeps the empty text, so the message view below keeps its
                // layout visibility.
                text = getString(R.styleable.ZendeskContentProgressLoadingView_zendeskLoadingText) ?: text
                backgroundColor = getColor(
                    R.styleable.ZendeskContentProgressLoadingView_zendeskLoadingBackground,
                    ContextCompat.getColor(context, R.color.zendesk_loading_background)
                )
            }
        } finally {
            array.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ZendeskViewContentProgressLoadingBinding.bind(inflater.inflate(R.layout.zendesk_view_content_progress_loading, this, true))
        binding.root.setBackgroundColor(backgroundColor)
        if (text.isNotEmpty()) {
            binding.messageView.text = text
            binding.messageView.visibility = View.VISIBLE
        }

        // A layout that starts visible counts as already requested, so a first showWithDelay
        // returns at once.
        visibleRequested = visibility == View.VISIBLE
    }

    fun showWithDelay() {
        // Repeated calls are ignored, so the show delay is never restarted.
        if (visibleRequested) return
        visibleRequested = true
        if (attached) {
            removeCallbacks(hideRunnable)
            // If the view is already shown, cancelling the pending hide is enough to keep it on
            // screen.
            if (shownAt == -1L) {
                postDelayed(showRunnable, MIN_SHOW_TIME)
            }
        }
    }

    fun hideWithDelay() {
        if (!visibleRequested) return
        visibleRequested = false
        // Cancelling the pending show means a load that ends within 500 ms never displays the
        // view.
        if (attached) removeCallbacks(showRunnable)

        val currentTime = System.currentTimeMillis()
        val shown = currentTime - shownAt

        // Example: shown at 1000 ms and hidden at 1200 ms gives shown = 200, so hideRunnable runs
        // 300 ms later for 500 ms in total; if the view was never shown, it hides at once.
        if (shownAt == -1L || shown >= MIN_SHOW_TIME) {
            visibility = View.GONE
            shownAt = -1L
        } else {
            postDelayed(hideRunnable, MIN_SHOW_TIME - shown)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // A show requested while detached gets its delay started here.
        if (visibleRequested && visibility != View.VISIBLE) {
            postDelayed(showRunnable, MIN_SHOW_TIME)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        removeCallbacks(hideRunnable)
        removeCallbacks(showRunnable)

        // Pending runnables are gone, so a hide that was waiting takes effect now; a view still
        // requested keeps its visibility, and the reset shownAt makes a later hide immediate.
        if (!visibleRequested && shownAt != -1L) {
            visibility = View.GONE
        }
        shownAt = -1L
    }
}
