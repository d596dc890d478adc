/*
 * Immutable value holding the client name, version name, locale and debug-build flag.
 */
package com.velvivia.vpnsdk.sdk.value

import java.util.Locale

data class ClientConfiguration(
    val client: String,
    val versionName: String,
    val locale: Locale,
    val isDebugBuild: Boolean
)
