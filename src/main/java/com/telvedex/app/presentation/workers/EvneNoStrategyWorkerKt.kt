/*
 * Public worker tag and millisecond durations, usable anywhere in the module.
 */
@file:JvmName("EvneNoStrategyWorkerKt")

package com.telvedex.app.presentation.workers

const val HOST_PING_WORKER_TAG = "evneNoStrategyWorkerTag"
/**
 * 15 × 60 × 1000 = 900,000 ms.
 */
const val FIFTEEN_MINUTES_IN_MILLISECONDS = 15 * 60 * 1000L
/**
 * The Long factor makes the product Long: 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms.
 */
const val TWO_DAYS_IN_MILLISECONDS = 2 * 24 * 60 * 60 * 1000L
/**
 * Uses the constant declared above: 172,800,000 / 2 = 86,400,000 ms.
 */
const val TWENTY_FOUR_HOURS_IN_MILLISECONDS = TWO_DAYS_IN_MILLISECONDS / 2
