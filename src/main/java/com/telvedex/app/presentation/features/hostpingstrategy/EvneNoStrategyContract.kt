/*
 * Declares the controller entry point that runs the EvneNoStrategy flow as a Completable.
 */
package com.telvedex.app.presentation.features.hostpingstrategy

import io.reactivex.Completable

interface EvneNoStrategyContract {
    interface Controller {
        fun runEvneNoStrategy(): Completable
    }
}
