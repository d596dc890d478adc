/*
 * Passes straight through to the location repository's preferences query. Nothing is changed or
 * caught, so any repository error reaches the subscriber as it is.
 */
package com.telvedex.app.application.interactor.settings

import com.telvedex.app.application.model.settings.LocationPreferences
import com.telvedex.app.application.repository.LocationRepository
import io.reactivex.Single

class RetrieveAllSelectedLocationSettingsInteractor(
    private val locationRepository: LocationRepository
) :
    RetrieveAllSelectedLocationSettingsContract.Interactor {
    override fun execute(): Single<LocationPreferences> {
        return locationRepository.retrieveAllLocationPreferences()
    }

}
