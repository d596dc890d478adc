/*
 * Pairs the toggle service with its controller. bind sets the controller's nullable service
 * reference and onCleanUp clears it, and the controller uses that reference to show the
 * notification or stop the service.
 */
package com.telvedex.widget.service

import androidx.annotation.CallSuper

interface ToggleConnectionServiceContract {
  interface Controller {
    fun bind(service: Service) {
      this.service = service
    }

    /** Releases the reference to the bound [Service]. */
    @CallSuper
    fun onCleanUp() {
      service = null
    }

    fun onToggleConnection()

    fun onUnknownCommand()

    fun start()

    var service: Service?
  }

  interface Service {
    fun showForegroundNotification()

    fun stopService()
  }
}
