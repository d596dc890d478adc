/*
 * Wraps ViewCompat property animations that fade, scale or move a View, and reports completion
 * through the optional AnimationListener. The fade and alpha methods skip the animation when the
 * view is already in the target state and call the listener at once instead. Otherwise, each end
 * action sets the final value where needed, clears any legacy view animation and then notifies the
 * listener.
 */
package com.telvedex.app.presentation.util

import android.graphics.Point
import android.view.View
import androidx.core.view.ViewCompat

private const val ALPHA_ZERO = 0.0f // Alpha value for completely transparent

private const val ALPHA_FULL = 1.0f // Alpha value for completely opaque

object AnimateUtil {

    fun fadeInView(view: View, duration: Long, animationListener: AnimationListener?) {
        // A visible view counts as already faded in even if its alpha is below 1, and the listener
        // fires synchronously.
        if (view.visibility == View.VISIBLE) {
            animationListener?.onAnimationEnd(view)
            return
        }
        // Setting alpha to zero before making the view visible stops it from briefly showing at
        // its old alpha.
        view.alpha = ALPHA_ZERO
        view.visibility = View.VISIBLE
        ViewCompat.animate(view)
                .alpha(ALPHA_FULL)
                .withEndAction {
                    view.alpha = ALPHA_FULL
                    view.clearAnimation()
                    animationListener?.onAnimationEnd(view)
                }
                .setDuration(duration)
                .start()
    }

    fun fadeOutView(view: View, duration: Long, animationListener: AnimationListener?) {
        // Only GONE skips the animation; an INVISIBLE view still fades and ends as GONE.
        if (view.visibility == View.GONE) {
            animationListener?.onAnimationEnd(view)
            return
        }
        ViewCompat.animate(view)
                .alpha(ALPHA_ZERO)
                .withEndAction {
                    view.alpha = ALPHA_ZERO
                    // GONE rather than INVISIBLE, so the view also stops taking layout space.
                    view.visibility = View.GONE
                    view.clearAnimation()
                    animationListener?.onAnimationEnd(view)
                }
                .setDuration(duration)
                .start()
    }

    /**
     * The point is an absolute target position, and the scale applies to both axes around the
     * pivot; for example, 1.5f grows the view by 50%.
     */
    fun growShrinkTranslateView(view: View, scale: Float, duration: Long, point: Point, animationListener: AnimationListener?) {
        ViewCompat.animate(view)
                .scaleX(scale)
                .scaleY(scale)
                .x(point.x.toFloat())
                .y(point.y.toFloat())
                .setDuration(duration)
                .withEndAction {
                    view.clearAnimation()
                    animationListener?.onAnimationEnd(view)
                }
                .start()
    }

    fun toAlpha(view: View, targetAlpha: Float, duration: Long, animationListener: AnimationListener?) {
        // The check uses exact float equality, so 0.5f against 0.50001f still animates.
        if (view.alpha == targetAlpha) {
            animationListener?.onAnimationEnd(view)
            return
        }
        ViewCompat.animate(view).alpha(targetAlpha)
                .withEndAction {
                    view.alpha = targetAlpha
                    view.clearAnimation()
                    animationListener?.onAnimationEnd(view)
                }
                .setDuration(duration)
                .start()
    }

    fun translateView(view: View, duration: Long, xDelta: Int, yDelta: Int, animationListener: AnimationListener?) {
        // The deltas are passed as absolute x/y positions; for example, an xDelta of 100 puts the
        // left edge at 100 whatever the start.
        ViewCompat.animate(view).x(xDelta.toFloat()).y(yDelta.toFloat())
                .setDuration(duration)
                .withEndAction {
                    view.clearAnimation()
                    animationListener?.onAnimationEnd(view)
                }
                .start()
    }
    interface AnimationListener {

        fun onAnimationEnd(view: View)
    }
}
