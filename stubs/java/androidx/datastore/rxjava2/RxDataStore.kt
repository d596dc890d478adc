// Stand-in for androidx.datastore:datastore-rxjava2 (not served here): Rx face of the real DataStore.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * Unlike the library's RxDataStore, which its builder gives a coroutine scope and which dispose()
 * shuts down, this one is constructed directly, has no scope and cannot be disposed.
 */
class RxDataStore<T : Any>(private val delegate: DataStore<T>) {
    fun data(): Flowable<T> = delegate.data.asFlowable()

    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        rxSingle(Dispatchers.Unconfined) { delegate.updateData { transform.apply(it).await() } }
}
