package com.telvedex.utilities

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

class DisplayUtils {

    companion object {

        /**
         * Method that calculate screen ratio
         * @param screenWidth Screen width
         * @param screenHeight Screen height
         * @return Ratio used to show images proportionally
         */
        @JvmStatic
        fun calculateScreenRatio(screenWidth: Float, screenHeight: Float): Float {
            // Height over width: 1080 wide by 1920 high gives about 1.78. Float division by a zero
            // width yields infinity or NaN instead of throwing.
            return screenHeight / screenWidth
        }

        /**
         * Method that gets the device density
         * @param context Context used to access resources
         * @return Density bucket DPI
         */
        @JvmStatic
        fun getDensity(context: Context): Int {
            // A dots-per-inch value, such as 480 for xxhdpi, not a scale factor.
            return context.resources.displayMetrics.densityDpi
        }

        /**
         * Method that gets the device screen size
         * @param context Context used to access the service system
         * @return Point with the resolution of the active display
         */
        @JvmStatic
        fun getScreenSize(context: Context): Point? {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            // Fills size in pixels from the default display, so a non-null Point is always
            // returned.
            windowManager.defaultDisplay.getSize(size)
            return size
        }
    }
}
