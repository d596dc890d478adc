/*
 * Declares the legacy session migration interactor and its outcomes: migrated, nothing to migrate,
 * or a failure carrying an optional throwable.
 */
package com.telvedex.app.application.interactor.authentication

import io.reactivex.Single

interface MigrateLegacyUserContract {

    sealed class Status {
        object MigrationSuccess : Status()
        object NoMigrationNeeded : Status()
        data class UnableToMigrateFailure(val throwable: Throwable?): Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
