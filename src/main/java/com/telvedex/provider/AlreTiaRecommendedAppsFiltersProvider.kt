/*
 * Supplies the split-tunneling feature with one recommended-apps filter, built from a localized
 * label and a package-name array in app resources, wrapped in a Maybe that always emits a value.
 */
package com.telvedex.provider

import android.content.Context
import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import com.telvedex.R
import io.reactivex.Maybe

class AlreTiaRecommendedAppsFiltersProvider(private val applicationContext: Context) : RecommendedAppsFiltersProvider {

    override fun getRecommendedAppsFilters(): Maybe<List<AlreTiaFilterApps>> {
        val recommendedAppsLabel = applicationContext.getString(R.string.split_tunneling_recommended_apps_filter_label_recommended)
        val recommendedAppsPackageNames = applicationContext.resources.getStringArray(R.array.split_tunnel_recommended_apps_array)
        // Exactly one filter is produced; an empty resource array still yields that filter, with
        // an empty package list.
        val recommendedAppsList = listOf(AlreTiaFilterApps(recommendedAppsLabel, recommendedAppsPackageNames.asList()))
        return Maybe.just(recommendedAppsList)
    }
}
