/*
 * Serves package-name searches by handing each query to AlreTiaProvider.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel

import io.reactivex.Maybe

/**
 * Default implementation of [SearchAppsByPackageContract.Interactor]
 */
class SearchAppsByPackageInteractor(
    private val alreTiaProvider: AlreTiaProvider
) : SearchAppsByPackageContract.Interactor {

    /**
     * The query is passed on untouched, so trimming, case and empty queries are left to the
     * provider, and its Maybe is returned without added threading.
     */
    override fun execute(query: String): Maybe<List<ApplicationInfoModel>> {
        return alreTiaProvider.searchByPackageName(query)
    }
}
