/*
 * Binds a Play Core ReviewManager built from the Activity that ActivityModule binds in the same
 * view component.
 */
package com.telvedex.app.presentation.di.module

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides

@Module
class StoreActivityModule {

    @Provides
    fun providesReviewManager(activity: Activity): ReviewManager = ReviewManagerFactory.create(activity)
}
