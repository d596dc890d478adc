/*
 * Acts as a Dagger Factory for AlreTiaGateway. The constructor and create() store the module and
 * the PackageManager provider. get() combines them on demand, and the static
 * providesAlreTiaGateway covers callers that already hold a PackageManager.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import android.content.pm.PackageManager;

import com.vallazo.splittunnelprovider.provider.gateway.AlreTiaGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the split tunnel gateway from the Android PackageManager through
 * AlreTiaProviderModule. The PackageManager is requested on every get(), and nothing is cached
 * here.
 */
public final class AlreTiaProviderModule_ProvidesAlreTiaGatewayFactory
    implements Factory<AlreTiaGateway> {
  private final AlreTiaProviderModule module;

  /**
   * Kept as a Provider, so the PackageManager is resolved at each get() and not when this factory
   * is built.
   */
  private final Provider<PackageManager> packageManagerProvider;

  public AlreTiaProviderModule_ProvidesAlreTiaGatewayFactory(
      AlreTiaProviderModule module, Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public AlreTiaGateway get() {
    // The PackageManager is fetched before the module is called. If that provider throws, the
    // module is never reached. A null gateway raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesAlreTiaGateway(packageManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlreTiaProviderModule_ProvidesAlreTiaGatewayFactory create(
      AlreTiaProviderModule module, Provider<PackageManager> packageManagerProvider) {
    return new AlreTiaProviderModule_ProvidesAlreTiaGatewayFactory(
        module, packageManagerProvider);
  }

  /** Calls {@link AlreTiaProviderModule#providesAlreTiaGateway} and rejects a null result. */
  public static AlreTiaGateway providesAlreTiaGateway(
      AlreTiaProviderModule instance, PackageManager packageManager) {
    // The caller chooses which PackageManager the gateway is built from, and the module's result
    // must not be null, as in get().
    return Preconditions.checkNotNull(
        instance.providesAlreTiaGateway(packageManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
