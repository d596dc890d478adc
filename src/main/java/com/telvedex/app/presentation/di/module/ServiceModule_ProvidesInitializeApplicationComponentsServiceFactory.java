/*
 * Supplies the InitializeApplicationComponentsContract.Service by resolving four gateways, for
 * user authentication, EvneNoStrategyGateway, server refresh and the work manager, and passing
 * them to ServiceModule.providesInitializeApplicationComponentsService. Construction only stores
 * the providers. The work happens in get, which delegates to a static helper that also guards
 * against a null service.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;
import com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory implements Factory<InitializeApplicationComponentsContract.Service> {
  private final ServiceModule module;

  private final Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider;

  /**
   * Provider for the gateway whose type is EvneNoStrategyGateway; it is second in every argument
   * list here, after the authentication gateway.
   */
  private final Provider<EvneNoStrategyGateway> evneNoStrategyGatewayProvider;

  private final Provider<ServerRefreshGateway> serverRefreshGatewayProvider;

  private final Provider<WorkManagerGateway> workManagerGatewayProvider;

  public ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory(ServiceModule module,
      Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider,
      Provider<EvneNoStrategyGateway> evneNoStrategyGatewayProvider,
      Provider<ServerRefreshGateway> serverRefreshGatewayProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider) {
    this.module = module;
    this.userAuthenticationGatewayProvider = userAuthenticationGatewayProvider;
    this.evneNoStrategyGatewayProvider = evneNoStrategyGatewayProvider;
    this.serverRefreshGatewayProvider = serverRefreshGatewayProvider;
    this.workManagerGatewayProvider = workManagerGatewayProvider;
  }

  @Override
  public InitializeApplicationComponentsContract.Service get() {
    // All four providers are asked again on every call, left to right in declaration order, and
    // the module method is rerun, so this factory keeps no earlier service. A throwing provider
    // stops the later ones from being requested.
    return providesInitializeApplicationComponentsService(module, userAuthenticationGatewayProvider.get(), evneNoStrategyGatewayProvider.get(), serverRefreshGatewayProvider.get(), workManagerGatewayProvider.get());
  }

  public static ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory create(
      ServiceModule module,
      Provider<UserAuthenticationGateway> userAuthenticationGatewayProvider,
      Provider<EvneNoStrategyGateway> evneNoStrategyGatewayProvider,
      Provider<ServerRefreshGateway> serverRefreshGatewayProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider) {
    // Only wraps the providers in a new factory; nothing is resolved until get runs.
    return new ServiceModule_ProvidesInitializeApplicationComponentsServiceFactory(module, userAuthenticationGatewayProvider, evneNoStrategyGatewayProvider, serverRefreshGatewayProvider, workManagerGatewayProvider);
  }

  /**
   * Direct entry for callers that already hold the four gateways; it forwards them to
   * ServiceModule in the same order and returns the module's service unchanged unless it is null,
   * which raises a NullPointerException.
   */
  public static InitializeApplicationComponentsContract.Service providesInitializeApplicationComponentsService(
      ServiceModule instance, UserAuthenticationGateway userAuthenticationGateway,
      EvneNoStrategyGateway evneNoStrategyGateway, ServerRefreshGateway serverRefreshGateway,
      WorkManagerGateway workManagerGateway) {
    return Preconditions.checkNotNull(instance.providesInitializeApplicationComponentsService(userAuthenticationGateway, evneNoStrategyGateway, serverRefreshGateway, workManagerGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
