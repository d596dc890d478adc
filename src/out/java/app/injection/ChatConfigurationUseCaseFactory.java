/*
 * Builds a ChatPresenter from three inputs, a UseCase, a ProfileSource and a ConfigTask, each held
 * as a pm.a_2 source. Every get() pulls one value from each source and hands them with the
 * FeatureModule to the static provideChatConfigurationUseCase. That method calls the module and
 * returns its result through gl.f_2.e. The static method can also be called directly when the
 * inputs are already at hand.
 */
package app.injection;

import app.chat2.ChatPresenter;
import app.contract.ProfileSource;
import app.support2.ConfigTask;
import app.support2.UseCase;

public final class ChatConfigurationUseCaseFactory implements gl.c_2<ChatPresenter> {
  private final FeatureModule module;

  private final pm.a_2<UseCase> retrieveChatConfigurationInteractorProvider;

  private final pm.a_2<ProfileSource> analyticsProviderProvider;

  private final pm.a_2<ConfigTask> retrieveUserConfigurationInteractorProvider;

  public ChatConfigurationUseCaseFactory(FeatureModule module,
      pm.a_2<UseCase> retrieveChatConfigurationInteractorProvider,
      pm.a_2<ProfileSource> analyticsProviderProvider,
      pm.a_2<ConfigTask> retrieveUserConfigurationInteractorProvider) {
    this.module = module;
    this.retrieveChatConfigurationInteractorProvider = retrieveChatConfigurationInteractorProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.retrieveUserConfigurationInteractorProvider = retrieveUserConfigurationInteractorProvider;
  }

  @Override
  public ChatPresenter get() {
    // This factory keeps no built values, so each call reads all three sources again before the
    // presenter is built.
    return provideChatConfigurationUseCase(module, retrieveChatConfigurationInteractorProvider.get(), analyticsProviderProvider.get(), retrieveUserConfigurationInteractorProvider.get());
  }

  public static ChatConfigurationUseCaseFactory create(FeatureModule module,
      pm.a_2<UseCase> retrieveChatConfigurationInteractorProvider,
      pm.a_2<ProfileSource> analyticsProviderProvider,
      pm.a_2<ConfigTask> retrieveUserConfigurationInteractorProvider) {
    return new ChatConfigurationUseCaseFactory(module, retrieveChatConfigurationInteractorProvider, analyticsProviderProvider, retrieveUserConfigurationInteractorProvider);
  }

  /**
   * Arguments go to the module in the same order they arrive: chat UseCase, then profile source,
   * then config task.
   */
  public static ChatPresenter provideChatConfigurationUseCase(FeatureModule module,
      UseCase retrieveChatConfigurationInteractor, ProfileSource analyticsProvider,
      ConfigTask retrieveUserConfigurationInteractor) {
    return gl.f_2.e(module.provideChatConfigurationUseCase(retrieveChatConfigurationInteractor, analyticsProvider, retrieveUserConfigurationInteractor));
  }
}
