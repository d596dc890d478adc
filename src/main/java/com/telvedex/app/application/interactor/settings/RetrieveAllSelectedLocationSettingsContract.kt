/*
 * Declares a single-method interactor that emits the stored location preferences as one Single.
 */
package com.telvedex.app.application.interactor.settings

import com.telvedex.app.application.model.settings.LocationPreferences
import io.reactivex.Single

interface RetrieveAllSelectedLocationSettingsContract {
    fun interface Interactor {
        fun execute(): Single<LocationPreferences>
    }
}
