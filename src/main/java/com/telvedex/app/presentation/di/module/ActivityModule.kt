/*
 * Binds the current Activity and a navigator built on it. Injector passes a new ActivityModule to
 * PresentationComponent.plus for each activity instance.
 */
package com.telvedex.app.presentation.di.module

import android.app.Activity
import com.telvedex.app.presentation.navigation.AppFeatureNavigator
import com.telvedex.app.presentation.navigation.FeatureNavigator
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun providesActivity(): Activity = activity

    @Provides
    fun providesFeatureNavigator(activity: Activity): FeatureNavigator = AppFeatureNavigator(activity)
}
