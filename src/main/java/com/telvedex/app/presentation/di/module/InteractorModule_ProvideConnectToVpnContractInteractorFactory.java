/*
 * Builds the application-layer ConnectToVpnContract.Interactor from the domain
 * ConnectToVpnServiceContract.Service by delegating to
 * InteractorModule.provideConnectToVpnContractInteractor. The service is obtained from its
 * provider each time get() runs, and a null interactor is rejected.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.connection.ConnectToVpnContract;
import com.telvedex.app.domain.service.connection.ConnectToVpnServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideConnectToVpnContractInteractorFactory implements Factory<ConnectToVpnContract.Interactor> {
  private final InteractorModule module;

  /**
   * Supplies the domain service that the interactor is built on; it is resolved on each get()
   * call, not at construction.
   */
  private final Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider;

  public InteractorModule_ProvideConnectToVpnContractInteractorFactory(InteractorModule module,
      Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider) {
    this.module = module;
    this.connectToVpnServiceProvider = connectToVpnServiceProvider;
  }

  @Override
  public ConnectToVpnContract.Interactor get() {
    // The module method runs on each call, so this factory holds no interactor between requests.
    return provideConnectToVpnContractInteractor(module, connectToVpnServiceProvider.get());
  }

  public static InteractorModule_ProvideConnectToVpnContractInteractorFactory create(
      InteractorModule module,
      Provider<ConnectToVpnServiceContract.Service> connectToVpnServiceProvider) {
    return new InteractorModule_ProvideConnectToVpnContractInteractorFactory(module, connectToVpnServiceProvider);
  }

  public static ConnectToVpnContract.Interactor provideConnectToVpnContractInteractor(
      InteractorModule instance, ConnectToVpnServiceContract.Service connectToVpnService) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConnectToVpnContractInteractor(connectToVpnService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
