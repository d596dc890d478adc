/*
 * Closed set of one-shot signals the splash view model posts: where to navigate, how the
 * legacy-user migration went, and a generic error.
 */
package com.telvedex.ui.activities

sealed class SplashEvent {
    object NavigateToMain : SplashEvent()
    object NavigateToLogin : SplashEvent()
    object MigrationCheckStarted : SplashEvent()
    object MigrationFinished : SplashEvent()
    object MigrationSkipped : SplashEvent()
    object MigrationError : SplashEvent()
    object OnError : SplashEvent()
}
