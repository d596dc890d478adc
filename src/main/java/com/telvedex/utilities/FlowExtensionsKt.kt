@file:JvmName("FlowExtensionsKt")

package com.telvedex.utilities

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.toList

/**
 * Emits once after upstream completes, so an infinite flow never emits. An empty upstream emits
 * nothing.
 */
fun <T> Flow<T>.asListOrEmpty(): Flow<List<T>> = flow {
    toList().let {
        if (it.isNotEmpty()) {
            emit(it)
        }
    }
}

/**
 * Converts ```Flow<List<T>>``` to ```Flow<T>```
 */
@FlowPreview
fun <T> Flow<List<T>>.flatten() : Flow<T> {
    // Lists are merged concurrently, so element order across lists is not guaranteed.
    return flatMapMerge {
        it.asFlow()
    }
}

/**
 * Convert the collected values of a given Flow into a list.
 *
 * If no elements were emitted, nothing is emitted.
 */
fun <T> Flow<T>.list(): Flow<List<T>> = flow {
    toList().let {
        if (it.isNotEmpty()) {
            emit(it)
        }
    }
}


/**
 * An empty or failing upstream yields one Unit. Emitting Unit and then failing yields two.
 */
fun Flow<Unit>.onErrorComplete(): Flow<Unit> {
    return this.onEmpty {
        this.emit(Unit)
    }.catch {
        emit(Unit)
    }
}
