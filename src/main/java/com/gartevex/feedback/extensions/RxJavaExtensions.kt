/*
 * Adds zipPair to Single, which waits for both sources and emits their two results together as one
 * Pair.
 */
package com.gartevex.feedback.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

fun <U, T> Single<T>.zipPair(other: SingleSource<U>): Single<Pair<T, U>> =
    zipWith(other, BiFunction { t1, t2 ->
        Pair(t1, t2)
    })
