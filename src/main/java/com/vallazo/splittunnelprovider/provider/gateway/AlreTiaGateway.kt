package com.vallazo.splittunnelprovider.provider.gateway

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel

import io.reactivex.Single

/**
 * These are the app lists that split tunnel selections are made from. Failures arrive as an error
 * from the Single rather than being thrown by the call.
 */
interface AlreTiaGateway {

    /**
     * Get list of user installed applications.
     *
     * The [Single] emits error if the retrieval of the list failed.
     * @return a [Single] which will emit list of installed user applications.
     */
    fun getUserInstalledApps(): Single<List<ApplicationInfoModel>>

    /**
     * Get list of system applications.
     *
     * The [Single] emits error if the retrieval of the list failed.
     * @return a [Single] which will emit list of system applications.
     */
    fun getSystemApps(): Single<List<ApplicationInfoModel>>

    /**
     * Get list of all installed applications.
     *
     * The [Single] emits error if the retrieval of the list failed.
     * @return a [Single] which will emit list of all applications.
     */
    fun getAllApps(): Single<List<ApplicationInfoModel>>
}
