/*
 * Declares a broadcast that the controller signals when it is done, plus a failure object for when
 * connecting on boot is disabled.
 */
package com.telvedex.app.presentation.features.autostartup

import com.telvedex.app.application.failure.Failure

interface AutoStartupOnBootContract {

    interface Broadcast {

        fun onControllerFinished()
    }

    interface Controller {

        fun bindBroadcast(broadcast: Broadcast)

        fun unbindBroadcast()

        fun start()

        fun cleanUp()
    }

    object ConnectOnBootDisabledFailure : Failure()
}
