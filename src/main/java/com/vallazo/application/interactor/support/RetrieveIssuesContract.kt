/*
 * The interactor's Single emits the list of issue strings.
 */
package com.vallazo.application.interactor.support

import io.reactivex.Single

interface RetrieveIssuesContract {
    interface Interactor {
        fun execute(): Single<List<String>>
    }
}
