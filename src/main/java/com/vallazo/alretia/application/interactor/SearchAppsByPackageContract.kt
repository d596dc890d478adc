package com.vallazo.alretia.application.interactor

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import io.reactivex.Maybe

interface SearchAppsByPackageContract {
    interface Interactor {
        /**
         * Completes empty when no package name matches.
         */
        fun execute(query: String): Maybe<List<ApplicationInfoModel>>
    }
}
