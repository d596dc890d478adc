/*
 * Launches AutoStartupService as a foreground service with a START action, inside a Completable
 * that does nothing until it is subscribed.
 */
package com.telvedex.app.presentation.features.autostartup.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import timber.log.Timber

class AutoStartupServiceAndroidFactory(private val context: Context) : AutoStartupServiceFactory {

    override fun createService(): Completable {
        // Any exception thrown while starting the service reaches the subscriber as the
        // Completable's error.
        return Completable.fromCallable {
            val intent = Intent(context, AutoStartupService::class.java)
            intent.action = "START"
            ContextCompat.startForegroundService(context, intent)
            Timber.d("[STRONG-BOOT] startForegroundService invoked...")
        }
    }
}
