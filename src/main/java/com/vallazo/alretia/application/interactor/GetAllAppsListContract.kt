/*
 * The interactor takes no argument, and its Single emits the whole list of ApplicationInfoModel
 * entries once or fails.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Single

interface GetAllAppsListContract {
    interface Interactor {
        fun execute(): Single<List<ApplicationInfoModel>>
    }
}
