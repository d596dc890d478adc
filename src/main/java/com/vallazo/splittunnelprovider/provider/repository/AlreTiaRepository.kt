package com.vallazo.splittunnelprovider.provider.repository

import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores the split tunnel settings: the app type searched and the apps kept out of the tunnel.
 */
interface AlreTiaRepository {
    fun getSelectedAppsType(): Single<AlreTiaAppType>

    fun getWhiteListedAppsList(): Single<List<String>>

    fun setSelectedAppsType(appType: AlreTiaAppType): Completable

    fun setWhiteListedAppsList(whitelistedApps: List<String>): Completable
}
