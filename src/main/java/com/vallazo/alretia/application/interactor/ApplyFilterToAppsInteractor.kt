/*
 * Narrows the provider's system-and-user app list to the packages a filter names, emitting the
 * matching app models or completing empty when none appear.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import io.reactivex.Maybe

class ApplyFilterToAppsInteractor(
    private val alreTiaProvider: AlreTiaProvider
) : ApplyFilterToAppsContract.Interactor {
    override fun execute(appsFilter: AlreTiaFilterApps): Maybe<List<ApplicationInfoModel>> {
        return alreTiaProvider.getAppsList(AlreTiaAppType.SYSTEM_AND_USER)
            .cache()
            .flatMapMaybe { list ->
                list.filter { appsFilter.packagesList.contains(it.applicationPackage) }
                    .let {
                        // No match completes the Maybe without a value instead of emitting an
                        // empty list; e.g. a filter naming two packages, neither in the app list,
                        // emits nothing.
                        if (it.isNotEmpty()) Maybe.just(it)
                        else Maybe.empty()
                    }
            }
    }

}
