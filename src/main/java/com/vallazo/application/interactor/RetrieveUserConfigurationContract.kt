/*
 * Defines the outcome of retrieving user configuration: Success with the configuration, or a
 * failure carrying an optional message.
 */
package com.vallazo.application.interactor

import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

interface RetrieveUserConfigurationContract {

    sealed class Status {
        data class Success(val userConfiguration: UserConfiguration) : Status()
        data class UnableToRetrieveUserConfiguration(val message: String = "") : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
