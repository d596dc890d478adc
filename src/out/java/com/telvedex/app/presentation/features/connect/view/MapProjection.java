/*
 * Turns longitude and latitude into pixel offsets on a map drawn in a padded container, with every
 * helper reached through the shared Companion instance. calculateMapWidth gives the usable width
 * and getMapHeightForWidth ties the height to it. Both projections take that same width, so one
 * width value should feed all three. Marker size and padding are read from dimension resources.
 */
package com.telvedex.app.presentation.features.connect.view;

import android.content.Context;
import android.view.ViewGroup;

import app.res.DimenIds;

public abstract class MapProjection {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(en.g_2 $constructor_marker) {
            this();
        }

        public final int getMapHeightForWidth(int width) {
            return gn.a_2.c(width * 0.49375f);
        }

        public final int calculateMapWidth(Context context, ViewGroup mapContainer) {
            en.n_2.f(context, "context");
            en.n_2.f(mapContainer, "mapContainer");
            int padding = getMapPadding(context);
            int maxMapWidth = context.getResources().getDimensionPixelSize(DimenIds.maxMapWidth);
            // Equals min(container width, maxMapWidth) minus twice the padding: container 1000,
            // max 900 and padding 20 give 860. A container that has not been measured has width 0,
            // which gives -40 for that padding.
            return java.lang.Math.min(mapContainer.getWidth() - 2 * padding, maxMapWidth - 2 * padding);
        }

        // Linear projection of the longitude onto the map width, offset to the map's left edge
        public final int projectLongitude(int mapWidth, double longitude) {
            double longitudeRange = 360.0;
            // Longitude -168 maps to 0 and longitude 192 to the full width; width 800 and
            // longitude 12 give 0.5 × 800 = 400. Nothing clamps values outside that span, so they
            // land off the map.
            double relativeLongitude = (longitude + 168) / longitudeRange;
            double projection = relativeLongitude * ((double) mapWidth);
            return gn.a_2.b(projection);
        }

        // Linear projection of the latitude onto the map height, measured from the top edge
        public final int projectLatitude(int mapWidth, double latitude) {
            double latitudeOffset = 66;
            double latitudeRange = 180;
            int mapHeight = getMapHeightForWidth(mapWidth);

            // Latitude 114 gives y 0 and latitude -66 gives the full height; latitude 24
            // normalizes to 0.5 and lands at half the height.
            double normalizedLatitude = (latitude + latitudeOffset) / latitudeRange;
            double y = (1.0 - normalizedLatitude) * mapHeight;

            return gn.a_2.b(y);
        }

        public final int getMarkerSize(Context context) {
            en.n_2.f(context, "context");
            return gn.a_2.c(context.getResources().getDimensionPixelSize(DimenIds.markerDiameter) / 2.0f);
        }

        public final int getMapPadding(Context context) {
            en.n_2.f(context, "context");
            return context.getResources().getDimensionPixelSize(DimenIds.mapPadding);
        }
    }
}
