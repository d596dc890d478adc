/*
 * Builds the UserConfiguration from the account email interactor. Each value it emits is mapped to
 * a UserConfiguration holding that value and false, and errors pass through unchanged.
 */
package com.telvedex.provider

import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.application.value.UserConfiguration
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract
import io.reactivex.Single

class LocalUserConfigurationProvider(
    private val getAccountEmailInteractor: GetAccountEmailContract.Interactor
) : UserConfigurationProvider {

    override fun getUserConfiguration(): Single<UserConfiguration> {
        return getAccountEmailInteractor.execute().map { UserConfiguration(it, false) }
    }
}
