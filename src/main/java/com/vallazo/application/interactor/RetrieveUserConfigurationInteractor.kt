/*
 * Fetches the user's configuration from the gateway and turns every outcome into a status value:
 * Success with the configuration, or a failure status, so gateway errors reach callers as a value
 * rather than an error signal.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.UserConfigurationGateway
import io.reactivex.Single

class RetrieveUserConfigurationInteractor(private val userConfiguration: UserConfigurationGateway) :
    RetrieveUserConfigurationContract.Interactor {

    override fun execute(): Single<RetrieveUserConfigurationContract.Status> =
        userConfiguration.getUserConfiguration()
            .map<RetrieveUserConfigurationContract.Status> { configuration ->
                RetrieveUserConfigurationContract.Status.Success(configuration)
            }
            .onErrorResumeNext { exception ->
                Single.just(
                    RetrieveUserConfigurationContract.Status.UnableToRetrieveUserConfiguration(
                        exception.message ?: ""
                    )
                )
            }

}
