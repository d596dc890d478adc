/*
 * Returns the provider's app list for the SYSTEM_AND_USER type as a Single, adding no filtering,
 * sorting or error handling of its own.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import io.reactivex.Single

class GetAllAppsListInteractor(
        private val alreTiaProvider: AlreTiaProvider
) : GetAllAppsListContract.Interactor {
    override fun execute(): Single<List<ApplicationInfoModel>> {
        return alreTiaProvider.getAppsList(AlreTiaAppType.SYSTEM_AND_USER)
    }
}
