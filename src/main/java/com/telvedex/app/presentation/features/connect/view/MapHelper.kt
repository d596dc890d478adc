/*
 * Converts latitude and longitude into pixel margins that place a pin on a flat map image, sized
 * from its container and dimension resources. Callers take the width from getMapPixelWidth and
 * pass it to the margin methods, which derive the height through the fixed ratio.
 */
package com.telvedex.app.presentation.features.connect.view

import android.content.Context
import android.view.ViewGroup
import com.telvedex.R
import kotlin.math.roundToInt

class MapHelper {

    companion object {
        /**
         * Height-to-width ratio of the map; a width of 800 gives a height of 395.
         */
        private const val MAP_RATIO = 0.49375f

        /**
         * helps to calculate map width in pixels
         */
        fun getMapPixelWidth(context: Context, mapContainer: ViewGroup): Int {
            val spacing = 2 * context.resources.getDimensionPixelSize(R.dimen.flag_map_spacing)
            val maxWidth = context.resources.getDimensionPixelSize(R.dimen.flag_map_container_max_width)
            // Spacing is taken off both edges, so the width never exceeds the max width minus that
            // spacing.
            return minOf(mapContainer.width - spacing, maxWidth - spacing)
        }

        fun getMapSpacingWidth(context: Context) =
            context.resources.getDimensionPixelSize(R.dimen.flag_map_spacing)

        fun getMapHeight(mapWidth: Int): Int = (mapWidth * MAP_RATIO).roundToInt()

        /**
         * Half the pin container size, rounded, for centering the pin on its point.
         */
        fun getPinOffset(context: Context): Int = (
            context.resources.getDimensionPixelSize(R.dimen.flag_map_container_width_height) / 2f
        ).roundToInt()

        /**
         * helps to calculate TOP margin for map image
         */
        fun getTopMapMargin(mapWidth: Int, targetLatitude: Double): Int {
            val height = getMapHeight(mapWidth)
            // Latitude 24 on a 395-pixel-high map gives (24 + 66) / 180 = 0.5, so the margin is
            // 197.5, which rounds to 198.
            return ((1 - (targetLatitude + 66) / 180) * height).roundToInt()
        }

        /**
         * helps to calculate LEFT margin for map image
         */
        fun getLeftMapMargin(mapWidth: Int, targetLongitude: Double): Int =
            ((targetLongitude + 168) / 360 * mapWidth).roundToInt()
    }
}
