/*
 * Binds FeatureNavigator to a DefaultFeatureNavigator over the activity this module was built
 * with, so navigation starts new screens from that activity.
 */
package com.vallazo.licenses.presentation.di.module

import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.presentation.navigation.DefaultFeatureNavigator
import com.vallazo.licenses.presentation.navigation.FeatureNavigator
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    @Provides
    fun providesFeatureNavigator(): FeatureNavigator = DefaultFeatureNavigator(activity)
}
