/*
 * Exposes the connect-to-VPN use case by returning the domain connection service's connect()
 * Completable unchanged, adding no checks, retries or error mapping of its own.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract
import io.reactivex.Completable

class ConnectToVpnInteractor(
    private val connectToVpnContract: ConnectToVpnServiceContract.Service
) : ConnectToVpnContract.Interactor {

    /**
     * Launch the process to connect to VPN.
     */
    override fun execute(): Completable = connectToVpnContract.connect()
}
