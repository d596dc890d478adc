/*
 * Fetches the chat configuration and the user configuration and zips them into one Success status,
 * which is emitted only once both Singles succeed. If either one fails, the whole result becomes
 * UnableToFetchChatConfigurationFailure.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.UserConfigurationGateway
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

class RetrieveChatConfigurationInteractor(
    private val chatConfigurationRepository: ChatConfigurationRepository,
    private val userConfigurationGateway: UserConfigurationGateway
) : RetrieveChatConfigurationContract.Interactor {

    override fun execute(): Single<RetrieveChatConfigurationContract.Status> =
        chatConfigurationRepository.getChatConfiguration()
            .zipWith<UserConfiguration, RetrieveChatConfigurationContract.Status>(userConfigurationGateway.getUserConfiguration()) { chatConfiguration, userConfiguration ->
                RetrieveChatConfigurationContract.Status.Success(
                        chatConfiguration,
                        userConfiguration
                )
            }
            .onErrorResumeNext {
                // The error itself is dropped, so callers cannot tell whether the repository or
                // the user configuration gateway failed.
                Single.just(RetrieveChatConfigurationContract.Status.UnableToFetchChatConfigurationFailure)
            }
}
