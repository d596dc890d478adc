package com.vallazo.licenses.presentation.navigation

interface FeatureNavigator {
    /**
     * Opens the license page on [url].
     */
    fun open(url: String)
}
