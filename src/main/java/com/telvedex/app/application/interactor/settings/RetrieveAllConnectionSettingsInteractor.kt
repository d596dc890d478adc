/*
 * Returns the settings repository's preferences Single unchanged, so subscription timing and
 * errors behave exactly as the repository defines them.
 */
package com.telvedex.app.application.interactor.settings

import com.telvedex.app.application.model.settings.SettingsPreferences
import com.telvedex.app.application.repository.VpnSettingsRepository
import io.reactivex.Single

class RetrieveAllConnectionSettingsInteractor(
    private val repository: VpnSettingsRepository
) : RetrieveAllConnectionSettingsContract.Interactor {
    override fun execute(): Single<SettingsPreferences> {
        return repository.retrieveAll()
    }
}
