package com.velvivia.consumervpn.presentation.features.logout

/**
 * Receives the logout dialog's answer: the DialogInterface button that was pressed.
 */
interface OnLogoutDialogResult {
    fun onLogoutDialogResponse(resultCode: Int)
}
