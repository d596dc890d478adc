/*
 * Fills the presenter and navigator fields of a SoftwareLicensesActivity from two providers,
 * setting the presenter through the base activity's injector before the navigator. The static
 * injectFeatureNavigator lets a caller that already holds a navigator set the field directly, as
 * the application component does.
 */
package com.vallazo.licenses.presentation.feature.licenseList;

import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity_MembersInjector;
import com.vallazo.licenses.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SoftwareLicensesActivity_MembersInjector implements MembersInjector<SoftwareLicensesActivity> {
  /**
   * Both providers are queried again on every injectMembers call, so nothing is reused between
   * injections.
   */
  private final Provider<SoftwareLicensesListContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public SoftwareLicensesActivity_MembersInjector(
      Provider<SoftwareLicensesListContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<SoftwareLicensesActivity> create(
      Provider<SoftwareLicensesListContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new SoftwareLicensesActivity_MembersInjector(presenterProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(SoftwareLicensesActivity instance) {
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity.featureNavigator")
  public static void injectFeatureNavigator(SoftwareLicensesActivity instance,
      FeatureNavigator featureNavigator) {
    // Writes the field directly, so it must stay visible to this package, which is the activity's
    // own.
    instance.featureNavigator = featureNavigator;
  }
}
