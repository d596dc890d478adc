/*
 * Wraps any non-null value in a cold Flow that emits it once per collection.
 */
package com.telvedex.utilities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T: Any> T.asFlow(): Flow<T> = flow { emit(this@asFlow) }
