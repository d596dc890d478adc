/*
 * Declares the app operations the split tunnel code relies on: listing installed apps by type,
 * reading whitelisted package ids, searching by app or package name, and adding or removing a
 * single whitelist entry.
 */
package com.vallazo.alretia.application.provider

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Internal contract for managing apps in the Split Tunnel service
 */
interface AlreTiaProvider {

    fun getAppsList(appsType: AlreTiaAppType): Single<List<ApplicationInfoModel>>

    fun getWhitelistedApps(): Single<List<String>>

    fun searchByAppName(query: String): Maybe<List<ApplicationInfoModel>>

    fun searchByPackageName(query: String): Maybe<List<ApplicationInfoModel>>

    fun updateWhiteList(packageId: String, isInWhitelist: Boolean): Completable
}
