package com.velvivia.consumervpn.presentation.features.logout

/**
 * Receives the button the user chose in LogoutDialogFragment (a DialogInterface.BUTTON_* value).
 */
interface OnLogoutDialogResult {
    fun onLogoutDialogResponse(resultCode: Int)
}
