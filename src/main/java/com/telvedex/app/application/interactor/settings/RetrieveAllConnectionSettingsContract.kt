/*
 * Declares a single-method interactor that emits the full set of connection settings preferences.
 */
package com.telvedex.app.application.interactor.settings

import com.telvedex.app.application.model.settings.SettingsPreferences
import io.reactivex.Single

interface RetrieveAllConnectionSettingsContract {
    fun interface Interactor {
        fun execute(): Single<SettingsPreferences>
    }
}
