/*
 * Extension functions that reshape RxJava 2 streams. Five `onErrorMapThrowable` overloads, one for
 * each stream type, swap an upstream error for the mapper's result. The other two helpers merge
 * two observables starting from default values, and turn a count failure from `singleOrError` into
 * one caller-chosen error.
 */
package com.telvedex.app.data.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.NoSuchElementException

/**
 * Each side emits its default first, so the first pair is the defaults, emitted once both sides
 * have subscribed. For defaults (0, "") followed by 5 from this stream, the result is (0, "") and
 * then (5, ""). A source that completes empty emits its default a second time.
 */
fun <F, S> Observable<F>.combineLatestWith(
    other: Observable<S>,
    defaultValues: Pair<F, S>
): Observable<Pair<F, S>> {
    return Observable.combineLatest(
        Observable.just(defaultValues.first)
            .concatWith(this.defaultIfEmpty(defaultValues.first)),
        Observable.just(defaultValues.second).concatWith(other.defaultIfEmpty(defaultValues.second))
    ) { t1, t2 ->
        t1 to t2
    }
}

/**
 * The mapper runs only on error, and its result is emitted as the new error. Success values pass
 * through unchanged.
 */
fun <T> Single<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Single<T> {
    return this.onErrorResumeNext { Single.error(mapper(it)) }
}

/**
 * IllegalArgumentException (more than one item) and NoSuchElementException (no items) become
 * fallback. Any other upstream error passes through unchanged.
 */
fun <T> Observable<T>.singleOrError(fallback: Throwable): Single<T> {
    return this.singleOrError()
        .onErrorResumeNext {
            if (it is IllegalArgumentException || it is NoSuchElementException) {
                Single.error(fallback)
            } else {
                Single.error(it)
            }
        }
}

/**
 * The same error rewrite applies here, as it does for the Maybe, Observable and Flowable overloads
 * below.
 */
fun Completable.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Completable {
    return this.onErrorResumeNext { Completable.error(mapper(it)) }
}

fun <T> Maybe<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Maybe<T> {
    return this.onErrorResumeNext { throwable: Throwable -> Maybe.error(mapper(throwable)) }
}

fun <T> Observable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Observable<T> {
    return this.onErrorResumeNext { throwable: Throwable -> Observable.error(mapper(throwable)) }
}

fun <T> Flowable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Flowable<T> {
    return this.onErrorResumeNext { throwable: Throwable -> Flowable.error(mapper(throwable)) }
}
