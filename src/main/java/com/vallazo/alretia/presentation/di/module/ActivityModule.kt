/*
 * Exposes the activity given at construction as an unscoped AppCompatActivity binding for
 * injection.
 */
package com.vallazo.alretia.presentation.di.module

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    @Provides
    fun providesActivity(): AppCompatActivity {
        return activity
    }
}
