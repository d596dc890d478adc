/*
 * Subclasses FileProvider without changes, so all its behaviour comes from the AndroidX base
 * class.
 */
package com.vallazo.presentation.util

import androidx.core.content.FileProvider

class DiagnosticsProvider : FileProvider()
