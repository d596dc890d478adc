/*
 * Private timing constants: a reset marker of -1 and two 500 thresholds.
 */
@file:JvmName("ContentProgressLoadingViewKt")

package com.telvedex.app.presentation.widget

private const val RESET_START_TIME = -1L
private const val MIN_DELAY = 500
private const val MIN_SHOW_TIME = 500
