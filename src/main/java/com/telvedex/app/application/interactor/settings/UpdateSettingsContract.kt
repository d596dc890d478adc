/*
 * Declares a single-method interactor that writes one VPN setting change as a Completable.
 */
package com.telvedex.app.application.interactor.settings

import com.telvedex.app.application.model.settings.VpnSettings
import io.reactivex.Completable

interface UpdateSettingsContract {

    fun interface Interactor {
        fun execute(vpnSettings: VpnSettings): Completable
    }

}
