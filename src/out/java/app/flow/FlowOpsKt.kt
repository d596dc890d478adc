package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 收集 Flow 全量数据为非空 List，空时不发射任何值。
 */
fun <T> Flow<T>.collectNonEmptyList(): Flow<List<T>> = flow {
    val list = toCollection(arrayListOf())
    if (list.isNotEmpty()) emit(list)
}

/**
 * 每收到 [size] 个 List 就合并为一个 List 发射；上游结束时，若计数未超过 [size]，发射剩余部分。
 */
fun <T> Flow<List<T>>.chunked(size: Int): Flow<List<T>> = flow {
    var index = 0
    var buffer = arrayListOf<T>()
    collect { incoming ->
        index++
        if (index < size) {
            buffer.addAll(incoming)
        } else if (index == size) {
            buffer.addAll(incoming)
            emit(buffer)
            // A fresh list is needed because the emitted one goes downstream, and clearing it
            // would change what the collector received.
            buffer = arrayListOf()
            index = 0
        }
    }
    // With size at least 1, index is always below size here. So this also emits an empty list when
    // upstream is empty or its count is a multiple of size. For example, size 3 with five lists
    // gives three merged, then two.
    if (index <= size) emit(buffer)
}

/**
 * Flow 为空时视为 NoSuchElementException，与上游异常一起交给 [block] 处理。
 */
fun <T> Flow<T>.catchAndRecover(block: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    onEmpty { throw NoSuchElementException() }
        .catch { e ->
            block(e)
        }

/**
 * 执行 [block] 后 emit 一次 Unit。
 */
fun runThenEmit(
    block: suspend FlowCollector<Unit>.() -> Unit
): Flow<Unit> = flow {
    block()
    emit(Unit)
}

/**
 * 只取首个元素发射。
 */
fun <T> Flow<T>.collectOnce(): Flow<T> = flow {
    emit(first())
}

/**
 * Flow<List<T>> 铺平为 Flow<T>。
 */
fun <T> Flow<List<T>>.collectAsList(): Flow<T> = flatMapMerge { it.asFlow() }

/**
 * 收集 Flow 全量数据为非空 List 的扩展（与 collectNonEmptyList 等价，命名贴近“聚合”语义）。
 */
fun <T : Any> Flow<T>.collectNonEmptyListDefault(): Flow<List<T>> =
    flow {
        val list = toList()
        if (list.isNotEmpty()) emit(list)
    }

/**
 * 在 Flow 为空或出现异常时 emit 一次 Unit。
 */
fun Flow<Unit>.emitUnitOnComplete(): Flow<Unit> =
    onEmpty { emit(Unit) }.catch { emit(Unit) }

/**
 * 在 [timeMillis] 内取首值发射，超时则发射 null。
 */
fun <T> Flow<T>.delayThenEmit(timeMillis: Long): Flow<T?> = flow {
    // An empty upstream throws NoSuchElementException instead of yielding null.
    emit(withTimeoutOrNull(timeMillis) { first() })
}

/**
 * 按位置配对两个 Flow，长度按较短一侧截断。
 */
fun <A, B> Flow<A>.zipPairs(other: Flow<B>): Flow<Pair<A, B>> =
    zip(other) { a, b -> a to b }
