/*
 * Crashlytics custom-key name under which the display language is stored.
 */
package com.telvedex.app.infrastructure.logging

internal const val PROPERTY_LANGUAGE = "language"
