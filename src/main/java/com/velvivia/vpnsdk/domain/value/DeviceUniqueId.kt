/*
 * Wraps a device identifier string in its own type.
 */
package com.velvivia.vpnsdk.domain.value

data class DeviceUniqueId(
  val uniqueId: String
)
