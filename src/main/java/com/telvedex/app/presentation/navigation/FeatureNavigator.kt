/*
 * Lists the screen destinations a presentation feature can request without referencing activities
 * directly.
 */
package com.telvedex.app.presentation.navigation

interface FeatureNavigator {

    fun navigateToMain()
    fun navigateToLogin()
    fun navigateToForgotPassword()
    fun navigateToServersSelection()
    fun navigateToSettings()
    fun navigateToNotificationsWizard()
    fun navigateToExportPolicy()
    fun navigateToTermsOfService()
}
