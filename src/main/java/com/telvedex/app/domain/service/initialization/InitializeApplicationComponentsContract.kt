package com.telvedex.app.domain.service.initialization

import io.reactivex.Single

interface InitializeApplicationComponentsContract {

    /**
     * Service that orchestrates application components initialization logic
     */
    interface Service {

        /**
         * Success is the only status, so callers tell outcomes apart only by success versus error.
         */
        fun execute(): Single<Status>
    }

    sealed class Status {
        object Success : Status()
    }
}
