/*
 * Result of a pop selection, posted by the list view model; the factories below fill selected or
 * error to match the event kind.
 */
package com.telvedex.app.presentation.features.pop.vm

import com.telvedex.app.data.model.pop.Pop

data class SelectPopResource(
  val selectPopEvent: SelectPopEvent,
  val selected: Pop?,
  val error: Throwable?
) {
  companion object {
    fun error(throwable: Throwable) = SelectPopResource(SelectPopEvent.ERROR, null, throwable)

    fun selected(selected: Pop) = SelectPopResource(SelectPopEvent.POP_SELECTED, selected, null)

    fun vpnConnected(selected: Pop) =
      SelectPopResource(SelectPopEvent.VPN_CONNECTED, selected, null)
  }
}
