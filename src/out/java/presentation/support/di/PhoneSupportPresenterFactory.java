/*
 * Builds a PhoneSupportViewModel from two providers: get pulls a ContactSupportPhonesUseCase and a
 * ProfileSource from them on each call and passes both to newInstance, so every call yields a
 * fresh view model.
 */
package presentation.support.di;

import com.vallazo.presentation.feature.support.phone.PhoneSupportViewModel;

import app.contract.ProfileSource;

import di.internal.Factory;

import pm.Provider;

import support.ContactSupportPhonesUseCase;

public final class PhoneSupportPresenterFactory implements Factory {
  private final Provider interactorProvider;

  private final Provider analyticsProvider;

  public PhoneSupportPresenterFactory(Provider interactorProvider,
      Provider analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PhoneSupportPresenterFactory create(Provider interactorProvider,
      Provider analyticsProvider) {
    return new PhoneSupportPresenterFactory(interactorProvider, analyticsProvider);
  }

  public static PhoneSupportViewModel newInstance(ContactSupportPhonesUseCase interactor,
      ProfileSource analytics) {
    return new PhoneSupportViewModel(interactor,analytics);
  }

  @Override
  public PhoneSupportViewModel get() {
    // The casts assume the providers were wired with these types; a mismatch fails with
    // ClassCastException here, at get time, not at creation.
    return newInstance((ContactSupportPhonesUseCase) interactorProvider.get(), (ProfileSource) analyticsProvider.get());
  }
}
