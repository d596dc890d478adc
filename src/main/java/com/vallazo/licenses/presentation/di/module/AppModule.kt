package com.vallazo.licenses.presentation.di.module

import android.app.Application
import dagger.Module

/**
 * Nothing in the graph reads the application yet; the component only checks it is given.
 */
@Module
class AppModule(private val application: Application)
