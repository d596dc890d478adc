package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.provider.AlreTiaProvider;
import com.vallazo.splittunnelprovider.provider.service.AlreTiaServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AlreTiaProvider from the split tunnel service through ProviderModule. The service is
 * fetched from its provider on every get(), so whether callers share one service depends on how
 * that provider is bound.
 */
public final class ProviderModule_ProvidesAlreTiaProviderFactory
    implements Factory<AlreTiaProvider> {
  private final ProviderModule module;

  private final Provider<AlreTiaServiceContract.Service> alreTiaServiceProvider;

  public ProviderModule_ProvidesAlreTiaProviderFactory(
      ProviderModule module, Provider<AlreTiaServiceContract.Service> alreTiaServiceProvider) {
    this.module = module;
    this.alreTiaServiceProvider = alreTiaServiceProvider;
  }

  @Override
  public AlreTiaProvider get() {
    // The service is fetched before the module is called and passed on as returned. A null
    // AlreTiaProvider throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAlreTiaProvider(alreTiaServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule_ProvidesAlreTiaProviderFactory create(
      ProviderModule module, Provider<AlreTiaServiceContract.Service> alreTiaServiceProvider) {
    return new ProviderModule_ProvidesAlreTiaProviderFactory(
        module, alreTiaServiceProvider);
  }

  /** Calls {@link ProviderModule#providesAlreTiaProvider} and rejects a null result. */
  public static AlreTiaProvider providesAlreTiaProvider(
      ProviderModule instance, AlreTiaServiceContract.Service service) {
    return Preconditions.checkNotNull(
        instance.providesAlreTiaProvider(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
