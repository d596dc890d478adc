/*
 * Schedules two background works at application start, ignoring and logging any scheduling
 * failure, and then reports a success status. The host ping work is scheduled first, then the
 * server refresh work, and a failure in one does not stop the other.
 */
package com.telvedex.app.data.service.initialization

import com.telvedex.app.application.gateway.UserAuthenticationGateway
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway
import com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class InitializeApplicationComponentsService(
    private val userAuthenticationGateway: UserAuthenticationGateway,
    private val evneNoStrategyGateway: EvneNoStrategyGateway,
    private val serverRefreshGateway: ServerRefreshGateway,
    private val workManagerGateway: WorkManagerGateway
) : InitializeApplicationComponentsContract.Service {

    /**
     * Each schedule step replaces its error with completion, so the returned Single emits
     * Status.Success even when both schedules fail.
     */
    override fun execute(): Single<InitializeApplicationComponentsContract.Status> {
        // Both works are scheduled as unique work with KEEP, so a start leaves their timers alone.
        return Completable.defer {
                // Deferred so an exception schedule() throws becomes an error handled just below.
                evneNoStrategyGateway.schedule()
            }.onErrorResumeNext {
                Timber.e(it, "Schedule host ping strategy failed...")
                Completable.complete()
            }.andThen(
                Completable.defer {
                    // Deferred for the same reason as the first step, so a throw from schedule()
                    // reaches the handler below rather than escaping while the chain is built.
                    serverRefreshGateway.schedule()
                }.onErrorResumeNext {
                    Timber.e(it, "Schedule refresh servers failed...")
                    Completable.complete()
                }
            ).onErrorResumeNext {
                Timber.e(it, "Register feedback app start failed...")
                Completable.complete()
            }.andThen(
                Completable.fromAction {
                    // Reached only after both schedule steps have completed or had their errors
                    // replaced.
                    Timber.v("Executed all steps successfully...")
                }
            ).andThen(
                Single.just(InitializeApplicationComponentsContract.Status.Success)
            )
    }
}
