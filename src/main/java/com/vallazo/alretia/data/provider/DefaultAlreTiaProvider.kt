/*
 * Implements AlreTiaProvider on top of AlreTiaServiceContract.Service, passing each call to one
 * service method and returning its Rx type unchanged. The only logic here is choosing that method
 * from the app type or from the whitelist flag.
 */
package com.vallazo.alretia.data.provider

import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import com.vallazo.splittunnelprovider.provider.service.AlreTiaServiceContract

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Default implementation of [AlreTiaProvider]
 */
class DefaultAlreTiaProvider(
    private val alreTiaService: AlreTiaServiceContract.Service
) : AlreTiaProvider {

    override fun getAppsList(appsType: AlreTiaAppType): Single<List<ApplicationInfoModel>> {
        // Exhaustive `when` used as a value, so a new AlreTiaAppType will not compile until it
        // is mapped here.
        return when (appsType) {
            // SYSTEM_AND_USER uses its own service call rather than combining the SYSTEM and USER
            // results here.
            AlreTiaAppType.SYSTEM_AND_USER -> alreTiaService.getAllApps()
            AlreTiaAppType.SYSTEM -> alreTiaService.getSystemApps()
            AlreTiaAppType.USER -> alreTiaService.getUserInstalledApps()
        }
    }

    override fun getWhitelistedApps(): Single<List<String>> {
        return alreTiaService.getWhitelistedApps()
    }

    /**
     * isInWhitelist picks the direction: true adds packageId and false removes it. The current
     * whitelist is not checked first, so repeated or redundant calls go straight to the service.
     */
    override fun updateWhiteList(packageId: String, isInWhitelist: Boolean): Completable {
        return if (isInWhitelist) {
            alreTiaService.addAppToWhitelist(packageId)
        } else {
            alreTiaService.removeAppFromWhitelist(packageId)
        }
    }

    override fun searchByAppName(query: String): Maybe<List<ApplicationInfoModel>> {
        return alreTiaService.searchByAppName(query)
    }

    override fun searchByPackageName(query: String): Maybe<List<ApplicationInfoModel>> {
        return alreTiaService.searchByPackageName(query)
    }
}
