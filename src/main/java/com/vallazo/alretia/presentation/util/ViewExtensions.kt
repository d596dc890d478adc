package com.vallazo.alretia.presentation.util

import android.widget.ImageView
import timber.log.Timber

fun ImageView.loadExternalResource(resource: Int, externalPackageName: String, defaultResource: Int) {
    // 0 is not a valid resource id, so the other package is not queried.
    if (resource == 0) {
        setImageResource(defaultResource)
    } else {
        try {
            // Resource from external Package
            val res = context.applicationContext.packageManager.getResourcesForApplication(externalPackageName)
            // Drawable for the given resource id of the external package
            val drawable = res.getDrawable(resource, null)
            // Set up our drawable
            setImageDrawable(drawable)
        } catch (e: Exception) {
            // Any failure, e.g. the package is gone or the id is absent, falls back to the
            // default.
            Timber.e(e, "Error loading icon")
            setImageResource(defaultResource)
        }
    }
}
