package com.telvedex.app.presentation.features.autostartup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.ComponentHolder
import javax.inject.Inject
import app.service.ServiceController
import app.service.ServiceListener

class AutoStartupOnBootReceiver : BroadcastReceiver(), ServiceListener {

    @Inject
    lateinit var controller: ServiceController

    private var pendingResult : PendingResult? = null

    /**
     * Compared ignoring case; a null action arrives as an empty string and matches none.
     */
    private fun isBootAction(action: String) = action.equals("android.intent.action.BOOT_COMPLETED", true)
                    || action.equals("android.intent.action.LOCKED_BOOT_COMPLETED", true)
                    || action.equals("android.intent.action.QUICKBOOT_POWERON", true)
                    || action.equals("com.htc.intent.action.QUICKBOOT_POWERON", true)


    override fun onReceive(context: Context?, intent: Intent?) {
        ComponentHolder.get()?.injectAutoStartupOnBootReceiver(this)

        if (intent != null && isBootAction(intent.action ?: "")) {
            controller.setListener(this)
            // goAsync keeps the broadcast alive after onReceive returns, until onStartupComplete
            // calls finish.
            pendingResult = goAsync()
            controller.start()
        }
    }

    override fun onStartupComplete() {
        controller.release()
        controller.initialize()

        // Stays null when no boot action was received, so finish is skipped.
        pendingResult?.finish()
    }
}
