/*
 * Declares the contract for a service that lists installed applications, keeps a whitelist of
 * package ids and searches apps by name or package. Listing calls return a Single, whitelist edits
 * return a Completable, and searches return a Maybe that can complete with no value. The two
 * failure types are the errors that whitelist edits report when an id is already present or is
 * absent.
 */
package com.vallazo.splittunnelprovider.provider.service

import com.vallazo.splittunnelprovider.data.failure.DataFailure
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface AlreTiaServiceContract {

    /**
     * DefaultAlreTiaService.addAppToWhitelist emits this when the package id is already stored,
     * and writes nothing.
     */
    class DuplicateWhitelistFailure(message: String = "Whitelist item is duplicated") :
        DataFailure(message)

    /**
     * DefaultAlreTiaService.removeAppFromWhitelist emits this when the package id is not in the
     * stored list.
     */
    class WhitelistItemNotFoundFailure(message: String = "Whitelist item does not exists") :
        DataFailure(message)

    interface Service {

        fun getUserInstalledApps(): Single<List<ApplicationInfoModel>>

        fun getSystemApps(): Single<List<ApplicationInfoModel>>

        fun getAllApps(): Single<List<ApplicationInfoModel>>

        fun getWhitelistedApps(): Single<List<String>>

        fun addAppToWhitelist(packageId: String): Completable

        fun removeAppFromWhitelist(packageId: String): Completable

        fun searchByAppName(query: String): Maybe<List<ApplicationInfoModel>>

        fun searchByPackageName(query: String): Maybe<List<ApplicationInfoModel>>

        fun getAppsByFilter(filter: String): Maybe<List<ApplicationInfoModel>>

        fun tagAppsToFilter(appsList: List<ApplicationInfoModel>, filterId: String): Completable
    }
}
