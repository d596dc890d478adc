package com.gartevex.feedback.extensions

import reactive.callback.SingleSource
import io.reactivex.functions.BiFunction

/**
 * Emits a Pair holding this Single's value first and other's second, once both have succeeded.
 */
fun <U, T> reactive.callback.Single<T>.zipPair(other: SingleSource<U>): reactive.callback.Single<Pair<T, U>> =
    zipWith(other, BiFunction { t1, t2 ->
        Pair(t1, t2)
    })
