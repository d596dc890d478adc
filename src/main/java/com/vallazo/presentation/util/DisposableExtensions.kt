package com.vallazo.presentation.util

import io.reactivex.disposables.Disposable

/**
 * True while the subscription still runs.
 */
fun Disposable.isRunning(): Boolean = !isDisposed
