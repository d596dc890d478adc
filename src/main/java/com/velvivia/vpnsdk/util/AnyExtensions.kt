package com.velvivia.vpnsdk.util

import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps the receiver in a cold flow that emits it once on each collection, then completes.
 */
fun <T : Any> T.asFlow(): Flow<T> = flow { emit(this@asFlow) }

/**
 * A calendar set to this epoch time in milliseconds.
 */
fun Long.calendarFromEpoch(): Calendar = Calendar.getInstance().apply { timeInMillis = this@calendarFromEpoch }
