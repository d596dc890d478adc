/*
 * Builds the list of app filters worth offering by merging recommended and default filters, then
 * keeping only those that name at least one package in the system-and-user app list. Default
 * filters come from the gateway and recommended ones from a provider whose empty result is swapped
 * for an empty list, so the first zip still fires. The merged list is then zipped with the app
 * list, and the result completes empty when no filter applies.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.alretia.application.provider.gateway.InternalFilteredAppsGateway
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetApplicableFiltersAppsInteractor(
    private val alreTiaProvider: AlreTiaProvider,
    private val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider,
    private val internalFilteredAppsGateway: InternalFilteredAppsGateway
) : GetApplicableFiltersAppsContract.Interactor {
    override fun execute(): Maybe<List<AlreTiaFilterApps>> {
        return internalFilteredAppsGateway.getDefaultFilteredApps()
            .zipWith(
                recommendedAppsFiltersProvider.getRecommendedAppsFilters()
                    .switchIfEmpty(Single.just(emptyList())),
                BiFunction { defaultFilters, externalFilters ->
                    val combinedList = arrayListOf<AlreTiaFilterApps>()
                    // Recommended filters are added first, so they precede the default ones in the
                    // output order.
                    combinedList.addAll(externalFilters)
                    combinedList.addAll(defaultFilters)

                    combinedList.toList()
                }
            )
            .zipWith(
                alreTiaProvider.getAppsList(AlreTiaAppType.SYSTEM_AND_USER),
                BiFunction { all: List<AlreTiaFilterApps>, installed: List<ApplicationInfoModel> ->
                    all to installed
                }
            )
            .flatMapMaybe { (allFilters, allInstalledApps) ->
                val allInstalledPackageNames = arrayListOf<String>().apply {
                    allInstalledApps.forEach {
                        add(it.applicationPackage)
                    }
                }

                arrayListOf<AlreTiaFilterApps>().apply {
                    allFilters.forEach {
                        // A filter counts when any of its packages is present; e.g. packages [a,
                        // b] against app packages [b, c] intersect to {b}, so that filter is kept.
                        val applicableApps = allInstalledPackageNames intersect it.packagesList

                        if (applicableApps.isNotEmpty()) {
                            add(it)
                        }
                    }
                }.let {
                    // Completes empty rather than emitting an empty list when no filter applies.
                    if (it.isNotEmpty()) Maybe.just(it)
                    else Maybe.empty()
                }
            }
    }
}
