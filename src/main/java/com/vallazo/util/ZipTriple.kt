package com.vallazo.util

import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * Waits for all three and emits them together; the first error of any of them ends it.
 */
fun <A : Any, B : Any, C : Any> zipTriple(first: Single<A>, second: Single<B>, third: Single<C>): Single<Triple<A, B, C>> =
    Single.zip(first, second, third, Function3 { a, b, c -> Triple(a, b, c) })
