/*
 * Abstraction for whether notifications may be posted, emitted as a Single.
 */
package com.telvedex.app.data.gateway.notification

import io.reactivex.Single

interface NotificationPermissionGateway {

	fun isPermissionGranted() : Single<Boolean>
}
