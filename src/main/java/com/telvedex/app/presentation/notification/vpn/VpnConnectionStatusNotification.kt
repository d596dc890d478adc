package com.telvedex.app.presentation.notification.vpn

/**
 * Differs from the revoked-permission id, so both notifications can show together.
 */
private const val VPN_CONNECTION_NOTIFICATION_ID = 3399
