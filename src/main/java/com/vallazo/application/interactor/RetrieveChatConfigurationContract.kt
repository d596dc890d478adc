/*
 * Defines the result of fetching chat settings: a Success carrying both the chat and user
 * configurations, or a single failure object with no cause.
 */
package com.vallazo.application.interactor

import com.vallazo.application.value.ChatConfiguration
import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

interface RetrieveChatConfigurationContract {

    sealed class Status {
        data class Success(val chatConfiguration: ChatConfiguration, val userConfiguration: UserConfiguration) : Status()
        object UnableToFetchChatConfigurationFailure : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
