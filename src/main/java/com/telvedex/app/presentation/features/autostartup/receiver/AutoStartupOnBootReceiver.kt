/*
 * On a boot or quick-boot broadcast, the receiver injects its controller, binds itself to it,
 * holds the broadcast open with goAsync and starts the controller. When onControllerFinished is
 * called, it unbinds, cleans up and finishes the pending result. Binding happens before start, so
 * the controller already holds this receiver when it begins.
 */
package com.telvedex.app.presentation.features.autostartup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.features.autostartup.AutoStartupOnBootContract
import javax.inject.Inject

class AutoStartupOnBootReceiver : BroadcastReceiver(), AutoStartupOnBootContract.Broadcast {

    @Inject
    lateinit var controller: AutoStartupOnBootContract.Controller

    private var pendingResult : PendingResult? = null

    /**
     * The comparisons ignore case; a null action reaches here as an empty string and matches none
     * of them.
     */
    private fun isBootAction(action: String) = action.equals("android.intent.action.BOOT_COMPLETED", true)
                    || action.equals("android.intent.action.LOCKED_BOOT_COMPLETED", true)
                    || action.equals("android.intent.action.QUICKBOOT_POWERON", true)
                    || action.equals("com.htc.intent.action.QUICKBOOT_POWERON", true)


    override fun onReceive(context: Context?, intent: Intent?) {
        Injector.getApplicationComponent()?.inject(this)

        if (intent != null && isBootAction(intent.action ?: "")) {
            controller.bindBroadcast(this)
            // goAsync keeps the broadcast alive after onReceive returns, until onControllerFinished
            // calls finish.
            pendingResult = goAsync()
            controller.start()
        }
    }

    override fun onControllerFinished() {
        controller.unbindBroadcast()
        controller.cleanUp()

        // pendingResult is set only for boot actions, so the safe call skips finish if none was
        // taken.
        pendingResult?.finish()
    }
}
