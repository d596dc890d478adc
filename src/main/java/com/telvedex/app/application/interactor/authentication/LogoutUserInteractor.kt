/*
 * Logs the user out, then wipes local state in a fixed order: gateway logout, VPN settings, saved
 * locations, IP geo data, then scheduled work. Each step starts only after the previous one
 * completes, so an error in an earlier step stops the later clears and reaches the subscriber.
 */
package com.telvedex.app.application.interactor.authentication

import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.application.interactor.authentication.LogoutUserContract.Interactor
import com.telvedex.app.application.repository.LocationRepository
import com.telvedex.app.application.repository.VpnSettingsRepository
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway
import com.telvedex.managers.IpGeoDataManager

import io.reactivex.Completable

class LogoutUserInteractor(
    private val userAuthenticationGateway: UserAuthenticationGateway,
    private val settingsRepository: VpnSettingsRepository,
    private val locationRepository: LocationRepository,
    private val ipGeoDataManager: IpGeoDataManager,
    private val workManagerGateway: WorkManagerGateway
) : Interactor {

    override fun execute(): Completable {
        return userAuthenticationGateway.logout()
            .andThen(settingsRepository.clear())
            .andThen(locationRepository.clear())
            .andThen(Completable.defer {
                ipGeoDataManager.clear()
                Completable.complete()
            })
            .andThen(
                Completable.defer {
                    // Logout still completes even if cancelling the work fails
                    workManagerGateway.cancelAllWork().onErrorComplete()
                }
            )
    }
}
