package com.telvedex.app.presentation.features.connect.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.media.DurationSplitter
import java.util.Locale

/**
 * A [AppCompatTextView] that displays an auto-incrementing timer in HH:MM:SS format.
 *
 * Implements [Runnable] + [android.os.Handler] as the ticker rather than a timer object.
 * The timer resets when detached from the window.
 */
class TimeAutoCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var ticker = CounterTicker(this)

    class CounterTicker(private val view: TimeAutoCounterView) : Runnable {
        private var elapsedSeconds = 0L
        // The no-argument Handler binds to the constructing thread's Looper, so the view must be
        // created on a looper thread.
        private val handler = Handler()

        fun start(seconds: Long) {
            // Removing pending callbacks first keeps repeated start calls from running two tick
            // chains.
            handler.removeCallbacks(this)
            this.elapsedSeconds = seconds
            handler.post(this)
        }

        fun reset() {
            handler.removeCallbacks(this)
            // This shows 00:00:00. elapsedSeconds is left as it is and is overwritten by the next
            // start.
            val parts = DurationSplitter.fromMillis(0)!!
            renderTime(parts)
        }

        override fun run() {
            // The current value is rendered before incrementing, so the initial seconds appear
            // immediately and advance after each 1000 ms delay.
            val parts = DurationSplitter.fromMillis(elapsedSeconds * 1000)!!
            renderTime(parts)
            elapsedSeconds++
            handler.postDelayed(this, 1000)
        }

        private fun renderTime(parts: DurationSplitter.DurationParts) {
            view.text = String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                parts.hours,
                parts.minutes,
                parts.seconds
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops the tick chain so the handler no longer posts against a detached view.
        ticker.reset()
    }

    /**
     * Starts the counter from the given number of seconds.
     *
     * @param initialSeconds number of seconds already elapsed (supports resume)
     */
    fun start(initialSeconds: Long) {
        ticker.start(initialSeconds)
    }

    /** Stops the counter and resets the display to 00:00:00. */
    fun stop() {
        ticker.reset()
    }

}
