package com.telvedex.app.presentation.util

import io.reactivex.Scheduler

/**
 * Callers get schedulers from an injected provider instead of calling Schedulers directly, so
 * implementations can swap threads.
 */
interface SchedulerProvider {
    /**
     * [Scheduler] that executes non-blocking work such as event-loops.
     */
    fun computation(): Scheduler

    /**
     * [Scheduler] meant for I/O-bound work.
     */
    fun io(): Scheduler

    /**
     * [Scheduler] meant for UI-bound work.
     */
    fun ui(): Scheduler

    /**
     * [Scheduler] meant for queuing work on the current thread after the currently running task has finished.
     */
    fun trampoline(): Scheduler

    /**
     * [Scheduler] meant for one-off work on new threads.
     */
    fun newThread(): Scheduler
}
