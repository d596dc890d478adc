/*
 * Toggles one package's whitelist entry by handing the package id and selected flag straight to
 * the provider's updateWhiteList, returning its Completable.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.alretia.application.provider.AlreTiaProvider
import io.reactivex.Completable

class AppSelectedInteractor(
        private val alreTiaProvider: AlreTiaProvider
) : AppSelectedContract.Interactor {
    override fun execute(packageId: String, isSelected: Boolean): Completable {
        return alreTiaProvider.updateWhiteList(packageId, isSelected)
    }
}
