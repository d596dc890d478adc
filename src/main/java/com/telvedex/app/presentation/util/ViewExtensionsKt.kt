@file:JvmName("ViewExtensionsKt")

package com.telvedex.app.presentation.util

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/**
 * Provides the delay time in milliseconds to prevent multiple rapid clicks on a button.
 */
const val BUTTON_CLICK_DELAY_MILLISECONDS = 500L


/**
 * Height over width, e.g. 1920 / 1080 ≈ 1.78. The receiver view is not used.
 */
fun View.calculateScreenRatio(screenWidth: Float, screenHeight: Float) =
    screenHeight / screenWidth

/**
 * Gets the screen size of the current device.
 *
 * @return the screen size as a [Point]
 */
val View.screenSize: Point?
    get() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size
    }

/**
 * Gets the density DPI of the device.
 *
 * @return the density DPI as an [Int]
 */
val View.density:Int
    get() = context.resources.displayMetrics.densityDpi

/**
 * Checks whether the view is currently visible in the host view.
 *
 * @return `true` if the view is visible, `false` otherwise
 */
fun View.isVisible() : Boolean {
    // isShown is true only when this view and all its ancestors are VISIBLE and attached to a
    // window.
    if (!isShown) return false
    val actualPosition = Rect()
    screenSize?.let { point ->
        getGlobalVisibleRect(actualPosition)
        val screen = Rect(0, 0, point.x, point.y)
        // intersect reports whether the rectangles overlap and trims actualPosition to that
        // overlap.
        return actualPosition.intersect(screen)
    }
    return false
}
