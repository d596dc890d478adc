/*
 * Builds the split tunnel service from a gateway and a repository through
 * AlreTiaProviderModule.providesAlreTiaService. get() fetches both from their providers on every
 * call, gateway first, and passes them to the module. The static providesAlreTiaService takes
 * ready instances instead. Both paths turn a null service into a NullPointerException.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import com.vallazo.splittunnelprovider.provider.gateway.AlreTiaGateway;
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository;
import com.vallazo.splittunnelprovider.provider.service.AlreTiaServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaProviderModule_ProvidesAlreTiaServiceFactory
    implements Factory<AlreTiaServiceContract.Service> {
  private final AlreTiaProviderModule module;

  /**
   * Resolved at each get(), so whether services share one gateway depends on how this provider is
   * bound.
   */
  private final Provider<AlreTiaGateway> alreTiaGatewayProvider;

  /**
   * Also resolved at each get(). The repository is requested only after the gateway has been
   * obtained.
   */
  private final Provider<AlreTiaRepository> alreTiaRepositoryProvider;

  public AlreTiaProviderModule_ProvidesAlreTiaServiceFactory(
      AlreTiaProviderModule module,
      Provider<AlreTiaGateway> alreTiaGatewayProvider,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    this.module = module;
    this.alreTiaGatewayProvider = alreTiaGatewayProvider;
    this.alreTiaRepositoryProvider = alreTiaRepositoryProvider;
  }

  @Override
  public AlreTiaServiceContract.Service get() {
    // Java evaluates arguments left to right, so the gateway provider runs before the repository
    // provider. An exception from the gateway side means the repository is never requested.
    return Preconditions.checkNotNull(
        module.providesAlreTiaService(
            alreTiaGatewayProvider.get(), alreTiaRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlreTiaProviderModule_ProvidesAlreTiaServiceFactory create(
      AlreTiaProviderModule module,
      Provider<AlreTiaGateway> alreTiaGatewayProvider,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    return new AlreTiaProviderModule_ProvidesAlreTiaServiceFactory(
        module, alreTiaGatewayProvider, alreTiaRepositoryProvider);
  }

  /** Calls {@link AlreTiaProviderModule#providesAlreTiaService} and rejects a null result. */
  public static AlreTiaServiceContract.Service providesAlreTiaService(
      AlreTiaProviderModule instance,
      AlreTiaGateway alreTiaGateway,
      AlreTiaRepository alreTiaRepository) {
    // The gateway and repository come straight from the caller in the module's parameter order. A
    // null service is rejected with the same message as in get().
    return Preconditions.checkNotNull(
        instance.providesAlreTiaService(alreTiaGateway, alreTiaRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
