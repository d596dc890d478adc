/*
 * Creates ZendeskPhoneSupportViewModel instances from a phone-entries interactor and an
 * AnalyticsProvider. get() resolves both providers on each call and delegates to newInstance,
 * which invokes the constructor. Each call therefore returns a new view model.
 */
package com.vallazo.presentation.feature.support.phone;

import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract;
import com.vallazo.application.provider.AnalyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZendeskPhoneSupportViewModel_Factory implements Factory<ZendeskPhoneSupportViewModel> {
  private final Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> phoneEntriesInteractorProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public ZendeskPhoneSupportViewModel_Factory(
      Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> phoneEntriesInteractorProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.phoneEntriesInteractorProvider = phoneEntriesInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ZendeskPhoneSupportViewModel get() {
    // The interactor is fetched before the analytics provider, and neither value is checked for
    // null before construction.
    return newInstance(phoneEntriesInteractorProvider.get(), analyticsProvider.get());
  }

  public static ZendeskPhoneSupportViewModel_Factory create(
      Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> phoneEntriesInteractorProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new ZendeskPhoneSupportViewModel_Factory(phoneEntriesInteractorProvider, analyticsProvider);
  }

  // This direct construction path skips the providers and takes already resolved dependencies in
  // the constructor's order.
  public static ZendeskPhoneSupportViewModel newInstance(
      RetrieveContactSupportPhoneEntriesContract.Interactor phoneEntriesInteractor,
      AnalyticsProvider analyticsProvider) {
    return new ZendeskPhoneSupportViewModel(phoneEntriesInteractor, analyticsProvider);
  }
}
