/*
 * Supplies a Play Core ReviewManager to a Dagger graph, built by StoreActivityModule from an
 * Activity. Each get resolves the Activity from its provider and passes it to the static method,
 * which asks the module for the manager and rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreActivityModule_ProvidesReviewManagerFactory implements Factory<ReviewManager> {
  private final StoreActivityModule module;

  /**
   * The Activity is resolved inside get, so the manager is built from whichever Activity this
   * provider yields at that moment.
   */
  private final Provider<Activity> activityProvider;

  public StoreActivityModule_ProvidesReviewManagerFactory(StoreActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReviewManager get() {
    return providesReviewManager(module, activityProvider.get());
  }

  public static StoreActivityModule_ProvidesReviewManagerFactory create(StoreActivityModule module,
      Provider<Activity> activityProvider) {
    return new StoreActivityModule_ProvidesReviewManagerFactory(module, activityProvider);
  }

  public static ReviewManager providesReviewManager(StoreActivityModule instance,
      Activity activity) {
    // A null ReviewManager from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesReviewManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
