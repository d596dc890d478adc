/*
 * Supplies the bindings tied to one activity instance: the activity itself, a navigator built over
 * it, and a fresh phone-support list adapter.
 */
package com.vallazo.presentation.di.module

import androidx.appcompat.app.AppCompatActivity
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter
import com.vallazo.presentation.navigation.DefaultFeatureNavigator
import com.vallazo.presentation.navigation.FeatureNavigator
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    @Provides
    fun providesActivity(): AppCompatActivity = activity

    /**
     * The binding is unscoped, so each request builds a new DefaultFeatureNavigator, and every one
     * of them holds this same activity.
     */
    @Provides
    fun providesFeatureNavigator(): FeatureNavigator = DefaultFeatureNavigator(activity)

    @Provides
    fun providesPhoneSupportRecyclerAdapter(): ZendeskPhoneSupportRecyclerAdapter = ZendeskPhoneSupportRecyclerAdapter()
}
