/*
 * Abstracts starting the auto-startup service as a deferred Completable.
 */
package com.telvedex.app.presentation.features.autostartup.service

import io.reactivex.Completable

interface AutoStartupServiceFactory {
    fun createService(): Completable
}
