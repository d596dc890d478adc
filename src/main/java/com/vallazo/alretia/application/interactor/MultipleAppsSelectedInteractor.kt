/*
 * Applies a batch of whitelist changes, one provider update per entry, and emits Success once
 * every update has finished or been swallowed.
 */
package com.vallazo.alretia.application.interactor

import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.alretia.domain.value.AppSelectedInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class MultipleAppsSelectedInteractor(
    private val alreTiaProvider: AlreTiaProvider
) : MultipleAppsSelectedContract.Interactor {
    override fun execute(applicationList: List<AppSelectedInfo>): Single<MultipleAppsSelectedContract.Status> {
        return Observable.fromIterable(applicationList)
            .flatMapCompletable { appSelectedInfo ->
                alreTiaProvider.updateWhiteList(appSelectedInfo.packageId,appSelectedInfo.isSelected)
                    .onErrorResumeNext { throwable ->
                        Timber.e(throwable)
                        // A failed update is logged and treated as complete, so it neither stops
                        // the other updates nor turns the result into a failure status.
                        Completable.complete()
                    }
            }
            .toSingle { MultipleAppsSelectedContract.Status.Success }
    }
}
