/*
 * A per-activity subcomponent that PresentationComponent.plus creates from an ActivityModule
 * wrapping the current activity. Its inject methods fill screen fields from three places: this
 * component's Activity, FeatureNavigator and ReviewManager bindings, the parent presenter
 * bindings, and the application graph.
 */
package com.telvedex.app.presentation.di.component

import com.telvedex.app.presentation.di.module.ActivityModule
import com.telvedex.app.presentation.di.module.StoreActivityModule
import com.telvedex.app.presentation.di.scope.PerView
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.presentation.features.customWebview.CustomWebViewActivity
import com.telvedex.app.presentation.features.login.LoginActivity
import com.telvedex.app.presentation.features.notification.NotificationWizardActivity
import com.telvedex.app.presentation.features.pop.PopListActivity
import com.telvedex.app.presentation.features.settings.SettingsActivity
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragment
import com.telvedex.ui.activities.SplashActivity
import dagger.Subcomponent

/**
 * StoreActivityModule's ReviewManager needs the Activity that ActivityModule binds, so both
 * modules must stay in this component together.
 */
@PerView
@Subcomponent(modules = [ActivityModule::class, StoreActivityModule::class])
interface ViewComponent {
    fun inject(mainActivity: MainActivity)
    fun inject(settingsActivity: SettingsActivity)
    /**
     * The fragment gets whichever Activity was passed to the ActivityModule of the view component
     * that injects it.
     */
    fun inject(settingsPreferenceFragment: SettingsPreferenceFragment)
    fun inject(popListActivity: PopListActivity)
    fun inject(customWebViewActivity: CustomWebViewActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(notificationWizardActivity: NotificationWizardActivity)
}
