/*
 * This returns a Maybe, so callers must handle completion with no filter list as well as a list or
 * an error.
 */
package com.vallazo.alretia.application.provider

import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import io.reactivex.Maybe

interface RecommendedAppsFiltersProvider {
    fun getRecommendedAppsFilters(): Maybe<List<AlreTiaFilterApps>>
}
