/*
 * Outcome kinds of selecting a pop, carried by SelectPopResource instances.
 */
package com.telvedex.app.presentation.features.pop.vm

enum class SelectPopEvent {
  POP_SELECTED,
  VPN_CONNECTED,
  ERROR
}
