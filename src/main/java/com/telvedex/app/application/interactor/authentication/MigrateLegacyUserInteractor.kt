/*
 * Asks the login gateway to migrate a legacy session and maps its boolean to a status, e.g. true
 * gives MigrationSuccess and false gives NoMigrationNeeded.
 */
package com.telvedex.app.application.interactor.authentication

import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserContract.Interactor
import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserContract.Status
import com.telvedex.app.domain.gateway.LoginGateway

import io.reactivex.Single

class MigrateLegacyUserInteractor(private val loginGateway: LoginGateway) : Interactor {

    override fun execute(): Single<Status> {
        return loginGateway.migrateUserSession()
            .map { hasMigratedUser ->
                if (hasMigratedUser) Status.MigrationSuccess
                else Status.NoMigrationNeeded
            }
            .onErrorResumeNext { e -> Single.just(Status.UnableToMigrateFailure(e)) }
    }
}
