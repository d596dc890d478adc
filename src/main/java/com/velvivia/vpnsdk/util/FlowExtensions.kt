package com.velvivia.vpnsdk.util

import com.velvivia.vpnsdk.util.asFlow as asItemFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withTimeout

/**
 * Converts an element to a [Flow] of [List] which emits a single list of this element.
 */
fun <T> T.asFlowList(): Flow<List<T>> = listOf(this).asItemFlow()

/**
 * Collects this flow into a list and emits it only when not empty.
 */
fun <T>Flow<T>.asListOrEmpty(): Flow<List<T>> = flow {
    // toList waits for upstream to complete, so an endless upstream never emits here.
    val list = this@asListOrEmpty.toList()
    if (list.isNotEmpty()) {
        emit(list)
    }
}

/**
 * Emits lists made by consecutively joining [count] number of received lists each.
 */
fun <T> Flow<List<T>>.bufferJoin(count: Int): Flow<List<T>> = flow {
    var mergedCount = 0
    var mergeList: ArrayList<T> = ArrayList()

    collect {
        mergedCount++
        if (mergedCount < count) {
            mergeList.addAll(it)
        } else if (mergedCount == count) {
            mergeList.addAll(it)
            emit(mergeList)
            // A new list is needed because the emitted one now belongs downstream; clearing and
            // reusing it would change lists already emitted.
            mergeList = ArrayList()
            mergedCount = 0
        }
    }
    // Emit leftovers
    if (mergedCount > 0 && mergedCount <= count) {
        emit(mergeList)
    }
}

/**
 * Convenience for Flow.catch operator that also treats an empty flow as an error.
 *
 * @see kotlinx.coroutines.flow.catch
 */
fun <T> Flow<T>.catchOrEmpty(
    block: suspend FlowCollector<T>.(cause: Throwable) -> Unit): Flow<T> = this
        .onEmpty { throw NoSuchElementException() }
        .catch { block(it) }

/**
 * Convenience function for creating a Completable Flow.
 */
fun completableFlow(
        block: suspend FlowCollector<Unit>.() -> Unit
): Flow<Unit> = flow {
    block()
    // Unit is emitted only if block returns without throwing.
    emit(Unit)
}

/**
 * Rx-like first emitting an Optional.
 */
fun <T> Flow<T>.firstAsOptional(): Flow<T?> = flow {
    // Emits null when upstream is empty, which cannot be told apart from a null element. Upstream
    // is cancelled after its first element.
    emit(this@firstAsOptional.firstOrNull())
}

/**
 * Flattens a flow of lists into a flow of their elements.
 */
@FlowPreview
inline fun <T> Flow<List<T>>.flatten(): Flow<T> = flatMapMerge { list ->
    list.asFlow()
}

/**
 * Collects this flow into a list and emits it only when not empty.
 */
inline fun <T> Flow<T>.list(): Flow<List<T>> = flow {
    val list = this@list.toList()
    if (list.isNotEmpty()) {
        emit(list)
    }
}

/**
 * onEmpty which upon empty resumes with other flow.
 *
 * @see kotlinx.coroutines.flow.onEmpty
 */
inline fun <T> Flow<T>.onEmptyResume(crossinline flowProvider: () -> Flow<T>) = onEmpty {
    // flowProvider runs only when upstream completes without emitting.
    emitAll(flowProvider())
}

/**
 * Emits Unit when the flow completes empty or fails.
 */
fun Flow<Unit>.onErrorComplete() = onEmpty { emit(Unit) }.catch { emit(Unit) }

/**
 * Completes waiting for first with time out.
 */
fun <T> Flow<T>.timeoutFirst(timeInMillis: Long): Flow<T> = flow {
    val result = withTimeout(timeInMillis) {
        // Fails with NoSuchElementException on an empty upstream and with
        // TimeoutCancellationException after timeInMillis.
        first()
    }
    emit(result)
}

/**
 * Zips two flows as pairs.
 */
fun <T1, T2> Flow<T1>.zipPair(other: Flow<T2>): Flow<Pair<T1, T2>> {
    // Completes when the shorter flow completes; extra elements of the longer one are dropped.
    return zip(other) { first, second ->
        Pair(first, second)
    }
}
