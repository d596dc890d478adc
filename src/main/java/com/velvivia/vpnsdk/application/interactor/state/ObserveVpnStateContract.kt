package com.velvivia.vpnsdk.application.interactor.state

import com.velvivia.vpnsdk.domain.value.VpnState

import kotlinx.coroutines.flow.Flow

/**
 * Interactor to propagate tunnel state updates.
 *
 */
interface ObserveVpnStateContract {

    /**
     * Observe the tunnel state.
     *
     * @return Flow of [Status]
     */
    interface Interactor {
        fun execute(): Flow<Status>
    }

    /**
     * Statuses to cover all connectivity scenarios.
     */
    sealed class Status {
        data class Success(val vpnState: VpnState) : Status()
        /**
         * A null throwable means the state flow completed without emitting any state, rather than
         * failing.
         */
        data class UnableToObserveVpnState(val throwable: Throwable? = null) : Status()
    }
}
