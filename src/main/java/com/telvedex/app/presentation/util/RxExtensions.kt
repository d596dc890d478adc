/*
 * These are RxJava 2 helpers. defaultSchedulers runs the subscription on the provider's io
 * scheduler and delivers results on its ui scheduler. The two retry helpers pair each upstream
 * error with an attempt counter, so that a retry is granted only while the counter is within the
 * limit.
 */
package com.telvedex.app.presentation.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun <T> Single<T>.defaultSchedulers(schedulerProvider: SchedulerProvider): Single<T> =
    subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

fun <T> Observable<T>.defaultSchedulers(schedulerProvider: SchedulerProvider): Observable<T> =
    subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

fun Completable.defaultSchedulers(schedulerProvider: SchedulerProvider): Completable =
    subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

/**
 * This is true until the disposable has been disposed.
 */
fun Disposable.isRunning(): Boolean = !isDisposed

/**
 * For retryWhen: each error waits [delay] before the retry; the error after [maxAttempts] retries
 * is passed on.
 */
fun Flowable<Throwable>.retryWithDelay(maxAttempts: Long, delay: Long, timeUnit: TimeUnit): Flowable<Long> =
    zipWith(Flowable.rangeLong(1, maxAttempts + 1)) { error, attempt -> error to attempt }
        .flatMap { (error, attempt) ->
            if (attempt > maxAttempts) Flowable.error(error) else Flowable.timer(delay, timeUnit)
        }

/**
 * The error stream is zipped with the counts 1 to maxAttempts + 1. With maxAttempts 3, errors 1 to
 * 3 each start a timer whose tick resubscribes the source, and error 4 is paired with count 4 and
 * passed downstream, so the source is subscribed at most 4 times.
 */
fun <T> Observable<T>.retryWithDelayedAttempts(maxAttempts: Int, delay: Long, timeUnit: TimeUnit): Observable<T> =
    retryWhen { errors ->
        errors.zipWith(Observable.range(1, maxAttempts + 1)) { error, attempt -> error to attempt }
            .flatMap { (error, attempt) ->
                if (attempt > maxAttempts) Observable.error(error) else Observable.timer(delay, timeUnit)
            }
    }

/**
 * The timer emits once and then completes, so the source is subscribed exactly once, only after
 * the delay has passed.
 */
fun <T> delayObs(delay: Long, timeUnit: TimeUnit, observable: Observable<T>): Observable<T> =
    Observable.timer(delay, timeUnit).flatMap { observable }
