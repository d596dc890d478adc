/*
 * Supplies a UserConfigurationProvider to Dagger by passing a GetAccountEmailContract.Interactor
 * to ZendeskConfigurationModule.providesUserConfigurationProvider. The constructor and create()
 * only store the module and the interactor provider. get() resolves the interactor and forwards it
 * to the static providesUserConfigurationProvider, which null-checks the module's result.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.application.provider.UserConfigurationProvider;
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory implements Factory<UserConfigurationProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * Source of the account-email interactor. It is resolved only inside get(), so holding the
   * factory does not by itself obtain an interactor.
   */
  private final Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider;

  public ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory(
      ZendeskConfigurationModule module,
      Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider) {
    this.module = module;
    this.getAccountEmailInteractorProvider = getAccountEmailInteractorProvider;
  }

  @Override
  public UserConfigurationProvider get() {
    return providesUserConfigurationProvider(module, getAccountEmailInteractorProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory create(
      ZendeskConfigurationModule module,
      Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider) {
    return new ZendeskConfigurationModule_ProvidesUserConfigurationProviderFactory(module, getAccountEmailInteractorProvider);
  }

  public static UserConfigurationProvider providesUserConfigurationProvider(
      ZendeskConfigurationModule instance,
      GetAccountEmailContract.Interactor getAccountEmailInteractor) {
    // Throws NullPointerException with the quoted message if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.providesUserConfigurationProvider(getAccountEmailInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
