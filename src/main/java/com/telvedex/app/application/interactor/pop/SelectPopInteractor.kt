/*
 * Records the chosen pop in the location repository, but only while the VPN is disconnected. A
 * VpnPop stores its city, country and country code; any other Pop clears the stored location. When
 * the VPN is connected, the call yields VpnAlreadyConnectedFailure and writes nothing.
 */
package com.telvedex.app.application.interactor.pop

import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.application.repository.LocationRepository
import com.telvedex.app.data.model.pop.Pop
import com.telvedex.app.data.model.pop.VpnPop

import io.reactivex.Completable

class SelectPopInteractor(
    private val locationRepository: LocationRepository,
    private val vpnConnectionGateway: VpnConnectionGateway
) : SelectPopContract.Interactor {

    /**
     * The connection check is made once at subscription; a connection made while the writes are
     * running does not stop them.
     */
    override fun execute(pop: Pop): Completable {
        return vpnConnectionGateway.isVpnConnected()
            .flatMapCompletable { isVpnConnected ->
                return@flatMapCompletable when (isVpnConnected) {
                    // Every Pop type other than VpnPop falls to else, so new subclasses also clear
                    // the selection.
                    false -> when (pop) {
                        is VpnPop -> onVpnPopSelection(pop)
                        else -> onBestAvailableSelection()
                    }
                    else -> Completable.error(
                        SelectPopContract.VpnAlreadyConnectedFailure()
                    )
                }
            }.apply {
                return this
            }
    }

    private fun onBestAvailableSelection(): Completable {
        return locationRepository.clear()
    }

    /**
     * The writes run one after another; if one fails, the later ones are skipped and the values
     * already written stay stored.
     */
    private fun onVpnPopSelection(vpnPop: VpnPop): Completable {
        return locationRepository.setSelectedCity(vpnPop.city)
            .andThen(locationRepository.setSelectedCountry(vpnPop.country))
            .andThen(locationRepository.setSelectedCountryCode(
                vpnPop.countryCode
            ))
    }
}
