/*
 * Assembles a MainMenuPreferenceContract.Presenter for Dagger from five dependencies: an
 * AnalyticsProvider and interactors for chat configuration, ticket configuration, phone support
 * validation and user configuration. The constructor stores the PresenterModule and one Provider
 * per dependency. get() resolves every Provider and passes the results, in a fixed order, to the
 * static helper, which forwards them to PresenterModule.providesMainMenuPreferencePresenter. The
 * phone support and user configuration interactor types are the ones that
 * InteractorModule_ProvidesValidatePhoneSupportInteractorFactory and
 * InteractorModule_ProvidesRetrieveUserEmailInteractorFactory produce.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.interactor.GetTicketConfigurationContract;
import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.ValidatePhoneSupportContract;
import com.vallazo.application.provider.AnalyticsProvider;
import com.vallazo.presentation.feature.menu.MainMenuPreferenceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterModule_ProvidesMainMenuPreferencePresenterFactory implements Factory<MainMenuPreferenceContract.Presenter> {
  /**
   * The module whose providesMainMenuPreferencePresenter builds the presenter; the same instance
   * is used for every get().
   */
  private final PresenterModule module;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<RetrieveChatConfigurationContract.Interactor> retrieveChatConfigurationInteractorProvider;

  private final Provider<GetTicketConfigurationContract.Interactor> getTicketConfigurationInteractorProvider;

  /**
   * Supplies a ValidatePhoneSupportContract.Interactor, the type that
   * InteractorModule_ProvidesValidatePhoneSupportInteractorFactory yields.
   */
  private final Provider<ValidatePhoneSupportContract.Interactor> validatePhoneSupportInteractorProvider;

  /**
   * Supplies a RetrieveUserConfigurationContract.Interactor, the type that
   * InteractorModule_ProvidesRetrieveUserEmailInteractorFactory yields.
   */
  private final Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider;

  public PresenterModule_ProvidesMainMenuPreferencePresenterFactory(
      PresenterModule module,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RetrieveChatConfigurationContract.Interactor> retrieveChatConfigurationInteractorProvider,
      Provider<GetTicketConfigurationContract.Interactor> getTicketConfigurationInteractorProvider,
      Provider<ValidatePhoneSupportContract.Interactor> validatePhoneSupportInteractorProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.retrieveChatConfigurationInteractorProvider = retrieveChatConfigurationInteractorProvider;
    this.getTicketConfigurationInteractorProvider = getTicketConfigurationInteractorProvider;
    this.validatePhoneSupportInteractorProvider = validatePhoneSupportInteractorProvider;
    this.retrieveUserConfigurationInteractorProvider = retrieveUserConfigurationInteractorProvider;
  }

  @Override
  public MainMenuPreferenceContract.Presenter get() {
    // Arguments resolve left to right: analytics, chat configuration, ticket configuration, phone
    // support validation, then user configuration. An exception from any Provider skips the later
    // ones and the module method. Each call resolves all five again, and no presenter is kept
    // here.
    return providesMainMenuPreferencePresenter(module, analyticsProvider.get(), retrieveChatConfigurationInteractorProvider.get(), getTicketConfigurationInteractorProvider.get(), validatePhoneSupportInteractorProvider.get(), retrieveUserConfigurationInteractorProvider.get());
  }

  public static PresenterModule_ProvidesMainMenuPreferencePresenterFactory create(
      PresenterModule module,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RetrieveChatConfigurationContract.Interactor> retrieveChatConfigurationInteractorProvider,
      Provider<GetTicketConfigurationContract.Interactor> getTicketConfigurationInteractorProvider,
      Provider<ValidatePhoneSupportContract.Interactor> validatePhoneSupportInteractorProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    // The six parameters are stored and later passed in the same order; every Provider has a
    // distinct type, so a misordered argument fails to compile instead of wiring the wrong
    // dependency.
    return new PresenterModule_ProvidesMainMenuPreferencePresenterFactory(module, analyticsProvider, retrieveChatConfigurationInteractorProvider, getTicketConfigurationInteractorProvider, validatePhoneSupportInteractorProvider, retrieveUserConfigurationInteractorProvider);
  }

  public static MainMenuPreferenceContract.Presenter providesMainMenuPreferencePresenter(
      PresenterModule module, AnalyticsProvider analyticsProvider,
      RetrieveChatConfigurationContract.Interactor retrieveChatConfigurationInteractor,
      GetTicketConfigurationContract.Interactor getTicketConfigurationInteractor,
      ValidatePhoneSupportContract.Interactor validatePhoneSupportInteractor,
      RetrieveUserConfigurationContract.Interactor retrieveUserConfigurationInteractor) {
    // Throws NullPointerException if the module returns null, so get() never hands out a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(
        module.providesMainMenuPreferencePresenter(analyticsProvider, retrieveChatConfigurationInteractor, getTicketConfigurationInteractor, validatePhoneSupportInteractor, retrieveUserConfigurationInteractor));
  }
}
