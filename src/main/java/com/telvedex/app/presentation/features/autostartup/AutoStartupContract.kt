/*
 * Declares the auto-startup roles: a controller that is given a service and drives its foreground
 * notification, notification clearing and stopping.
 */
package com.telvedex.app.presentation.features.autostartup

interface AutoStartupContract {

    interface Service {

        fun stop()

        fun showForegroundNotification()

        fun clearNotification()
    }

    interface Controller {

        fun bindService(service: Service)

        fun unbindService()

        fun onStartService()

        fun cleanUp()
    }
}
