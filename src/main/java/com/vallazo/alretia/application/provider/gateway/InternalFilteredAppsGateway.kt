package com.vallazo.alretia.application.provider.gateway

import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps

import io.reactivex.Single

/**
 * Internal gateway that provides information about filters installed apps
 */
interface InternalFilteredAppsGateway {

    /**
     * Each emitted entry pairs a filter label with package names.
     */
    fun getDefaultFilteredApps(): Single<List<AlreTiaFilterApps>>

}
