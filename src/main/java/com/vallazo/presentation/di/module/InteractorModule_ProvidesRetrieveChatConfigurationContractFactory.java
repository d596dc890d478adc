/*
 * Supplies a RetrieveChatConfigurationContract.Interactor by passing a ChatConfigurationRepository
 * and a UserConfigurationGateway to InteractorModule.providesRetrieveChatConfigurationContract.
 * The factory keeps the module and a handle for each dependency. get resolves the repository and
 * the gateway and forwards them to the static method of the same name. That method makes the
 * module call and rejects a null result, and it can be called directly with ready instances.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.application.repository.ChatConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveChatConfigurationContractFactory implements Factory<RetrieveChatConfigurationContract.Interactor> {
  private final InteractorModule module;

  /**
   * The repository is held as a handle, like the gateway, so it is obtained only when an
   * interactor is requested.
   */
  private final Provider<ChatConfigurationRepository> chatConfigurationRepositoryProvider;

  private final Provider<UserConfigurationGateway> userConfigurationGatewayProvider;

  public InteractorModule_ProvidesRetrieveChatConfigurationContractFactory(InteractorModule module,
      Provider<ChatConfigurationRepository> chatConfigurationRepositoryProvider,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    this.module = module;
    this.chatConfigurationRepositoryProvider = chatConfigurationRepositoryProvider;
    this.userConfigurationGatewayProvider = userConfigurationGatewayProvider;
  }

  @Override
  public RetrieveChatConfigurationContract.Interactor get() {
    // The repository is resolved first and the user configuration gateway second, following Java's
    // left-to-right argument evaluation. A failure in the first lookup skips the second, and both
    // are resolved afresh on each call.
    return providesRetrieveChatConfigurationContract(module, chatConfigurationRepositoryProvider.get(), userConfigurationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveChatConfigurationContractFactory create(
      InteractorModule module,
      Provider<ChatConfigurationRepository> chatConfigurationRepositoryProvider,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    // The repository handle comes before the gateway handle here, matching the constructor's
    // parameter order.
    return new InteractorModule_ProvidesRetrieveChatConfigurationContractFactory(module, chatConfigurationRepositoryProvider, userConfigurationGatewayProvider);
  }

  public static RetrieveChatConfigurationContract.Interactor providesRetrieveChatConfigurationContract(
      InteractorModule instance, ChatConfigurationRepository chatConfigurationRepository,
      UserConfigurationGateway userConfigurationGateway) {
    // Although the method name ends in Contract, it returns the Interactor type. A null from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveChatConfigurationContract(chatConfigurationRepository, userConfigurationGateway));
  }
}
