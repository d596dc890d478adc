/*
 * Builds a SupportMenuPresenter from five inputs, each held as a pm.a_2 source: a ProfileSource, a
 * chat UseCase, a LogExportUseCase, a PhoneSupportUseCase and a ConfigTask. Each get() reads all
 * five sources again and hands the values with the FeatureModule to the static
 * provideTicketSubmissionUseCase. That method calls the module and returns its result through
 * gl.f_2.e. The module builds a new SupportPresenter per call, so this factory shares no presenter
 * between calls.
 */
package app.injection;

import app.contract.ProfileSource;
import app.support2.ConfigTask;
import app.support2.LogExportUseCase;
import app.support2.PhoneSupportUseCase;
import app.support2.UseCase;
import support3.SupportMenuPresenter;

/**
 * Shares the UseCase, ProfileSource and ConfigTask inputs with ChatConfigurationUseCaseFactory and
 * adds the ticket and phone-support inputs.
 */
public final class SupportFlowFactory implements gl.c_2<SupportMenuPresenter> {
  private final FeatureModule module;

  private final pm.a_2<ProfileSource> analyticsProviderProvider;

  private final pm.a_2<UseCase> retrieveChatConfigurationInteractorProvider;

  private final pm.a_2<LogExportUseCase> getTicketConfigurationInteractorProvider;

  private final pm.a_2<PhoneSupportUseCase> validatePhoneSupportInteractorProvider;

  private final pm.a_2<ConfigTask> retrieveUserConfigurationInteractorProvider;

  public SupportFlowFactory(FeatureModule module,
      pm.a_2<ProfileSource> analyticsProviderProvider,
      pm.a_2<UseCase> retrieveChatConfigurationInteractorProvider,
      pm.a_2<LogExportUseCase> getTicketConfigurationInteractorProvider,
      pm.a_2<PhoneSupportUseCase> validatePhoneSupportInteractorProvider,
      pm.a_2<ConfigTask> retrieveUserConfigurationInteractorProvider) {
    this.module = module;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.retrieveChatConfigurationInteractorProvider = retrieveChatConfigurationInteractorProvider;
    this.getTicketConfigurationInteractorProvider = getTicketConfigurationInteractorProvider;
    this.validatePhoneSupportInteractorProvider = validatePhoneSupportInteractorProvider;
    this.retrieveUserConfigurationInteractorProvider = retrieveUserConfigurationInteractorProvider;
  }

  @Override
  public SupportMenuPresenter get() {
    // Sources are read and passed in field order, profile source first and chat UseCase second;
    // FeatureModule changes the places of these two when it builds SupportPresenter.
    return provideTicketSubmissionUseCase(module, analyticsProviderProvider.get(), retrieveChatConfigurationInteractorProvider.get(), getTicketConfigurationInteractorProvider.get(), validatePhoneSupportInteractorProvider.get(), retrieveUserConfigurationInteractorProvider.get());
  }

  public static SupportFlowFactory create(FeatureModule module,
      pm.a_2<ProfileSource> analyticsProviderProvider,
      pm.a_2<UseCase> retrieveChatConfigurationInteractorProvider,
      pm.a_2<LogExportUseCase> getTicketConfigurationInteractorProvider,
      pm.a_2<PhoneSupportUseCase> validatePhoneSupportInteractorProvider,
      pm.a_2<ConfigTask> retrieveUserConfigurationInteractorProvider) {
    return new SupportFlowFactory(module, analyticsProviderProvider, retrieveChatConfigurationInteractorProvider, getTicketConfigurationInteractorProvider, validatePhoneSupportInteractorProvider, retrieveUserConfigurationInteractorProvider);
  }

  /**
   * Parameter order must match the module's provideTicketSubmissionUseCase; every input has a
   * distinct type, so a reorder here would fail to compile rather than silently pass the wrong
   * object.
   */
  public static SupportMenuPresenter provideTicketSubmissionUseCase(FeatureModule module,
      ProfileSource analyticsProvider, UseCase retrieveChatConfigurationInteractor,
      LogExportUseCase getTicketConfigurationInteractor,
      PhoneSupportUseCase validatePhoneSupportInteractor,
      ConfigTask retrieveUserConfigurationInteractor) {
    return gl.f_2.e(module.provideTicketSubmissionUseCase(analyticsProvider, retrieveChatConfigurationInteractor, getTicketConfigurationInteractor, validatePhoneSupportInteractor, retrieveUserConfigurationInteractor));
  }
}
