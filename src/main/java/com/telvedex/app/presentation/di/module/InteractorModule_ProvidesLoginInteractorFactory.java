/*
 * Supplies a LoginContract.Interactor by handing four dependencies to
 * InteractorModule.providesLoginInteractor. The constructor and create only store the module and
 * four Providers. Each get() then pulls one value from every Provider, in the order validator,
 * login gateway, initialization service, VPN gateway. It passes them to the static
 * providesLoginInteractor, which calls the module and rejects a null result. No interactor is
 * cached here, so every get() asks the module again.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.authentication.login.LoginContract;
import com.telvedex.app.domain.gateway.LoginGateway;
import com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract;
import com.telvedex.app.domain.validator.BillingCredentialsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesLoginInteractorFactory implements Factory<LoginContract.Interactor> {
  /**
   * Module whose providesLoginInteractor builds the result; it is kept for the factory's lifetime
   * and used on every get().
   */
  private final InteractorModule module;

  private final Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider;

  private final Provider<LoginGateway> loginGatewayProvider;

  private final Provider<InitializeApplicationComponentsContract.Service> initializeApplicationComponentsServiceProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  public InteractorModule_ProvidesLoginInteractorFactory(InteractorModule module,
      Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider,
      Provider<LoginGateway> loginGatewayProvider,
      Provider<InitializeApplicationComponentsContract.Service> initializeApplicationComponentsServiceProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    this.module = module;
    this.billingCredentialsValidatorProvider = billingCredentialsValidatorProvider;
    this.loginGatewayProvider = loginGatewayProvider;
    this.initializeApplicationComponentsServiceProvider = initializeApplicationComponentsServiceProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
  }

  @Override
  public LoginContract.Interactor get() {
    // Providers are read once per call, in parameter order, so whether two get() calls share
    // dependency instances depends on how each Provider is bound, not on this factory.
    return providesLoginInteractor(module, billingCredentialsValidatorProvider.get(), loginGatewayProvider.get(), initializeApplicationComponentsServiceProvider.get(), vpnConnectionGatewayProvider.get());
  }

  public static InteractorModule_ProvidesLoginInteractorFactory create(InteractorModule module,
      Provider<BillingCredentialsValidator> billingCredentialsValidatorProvider,
      Provider<LoginGateway> loginGatewayProvider,
      Provider<InitializeApplicationComponentsContract.Service> initializeApplicationComponentsServiceProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    return new InteractorModule_ProvidesLoginInteractorFactory(module, billingCredentialsValidatorProvider, loginGatewayProvider, initializeApplicationComponentsServiceProvider, vpnConnectionGatewayProvider);
  }

  /**
   * Static entry point that skips the Providers, for callers that already hold all four
   * dependencies.
   */
  public static LoginContract.Interactor providesLoginInteractor(InteractorModule instance,
      BillingCredentialsValidator billingCredentialsValidator, LoginGateway loginGateway,
      InitializeApplicationComponentsContract.Service initializeApplicationComponentsService,
      VpnConnectionGateway vpnConnectionGateway) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a missing interactor fails here rather than later at its first use.
    return Preconditions.checkNotNull(instance.providesLoginInteractor(billingCredentialsValidator, loginGateway, initializeApplicationComponentsService, vpnConnectionGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
