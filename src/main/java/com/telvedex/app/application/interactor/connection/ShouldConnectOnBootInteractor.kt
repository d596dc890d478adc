/*
 * Turns the stored auto-connect-on-boot flag into a ShouldConnectOnBootContract status, with one
 * settings read per call.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.repository.VpnSettingsRepository
import io.reactivex.Single

class ShouldConnectOnBootInteractor(
    private val vpnSettingsRepository: VpnSettingsRepository
) : ShouldConnectOnBootContract.Interactor {

    override fun execute(): Single<ShouldConnectOnBootContract.Status> {
        return vpnSettingsRepository.autoConnectOnBoot
            .map { isAutoConnectEnabled ->
                if (isAutoConnectEnabled) {
                    ShouldConnectOnBootContract.Status.ConnectOnBootAllowed
                } else {
                    ShouldConnectOnBootContract.Status.ConnectOnBootNotAllowed
                }
            }
    }
}
