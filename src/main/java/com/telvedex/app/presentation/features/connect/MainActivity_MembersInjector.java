/*
 * Injects MainActivity's presenter, scheduler provider, feature navigator and Play Core
 * ReviewManager from four Dagger providers. injectMembers resolves each provider once per call and
 * assigns the values in a fixed order, presenter first. The presenter goes through
 * PresenterOwnerActivity_MembersInjector.injectPresenter, which accepts a MainActivity. The other
 * three values go through this class's own static setters.
 */
package com.telvedex.app.presentation.features.connect;

import com.google.android.play.core.review.ReviewManager;
import com.telvedex.app.presentation.navigation.FeatureNavigator;
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerActivity_MembersInjector;
import com.telvedex.app.presentation.util.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainContract.Presenter> presenterProvider;

  /**
   * This field holds a Provider of SchedulerProvider, but its name lacks the Provider-of suffix
   * the other fields use. Calling get() on it returns the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public MainActivity_MembersInjector(Provider<MainContract.Presenter> presenterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainContract.Presenter> presenterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, schedulerProvider, featureNavigatorProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Storage of the presenter is delegated to the shared presenter-owner setter, not a local one.
    // A change to how the presenter is stored must be made in that setter.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectSchedulerProvider(MainActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectFeatureNavigator(MainActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  public static void injectReviewManager(MainActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
