/*
 * Supplies the IVpnApi binding by delegating to LibraryModule.providesVpnModule and rejecting a
 * null result. This factory needs no dependencies beyond the module.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.cyvano.vpn.module.common.api.IVpnApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the PerLibrary scope, but this class caches nothing: each get() calls
 * providesVpnModule again.
 */
@ScopeMetadata("com.velvivia.vpnsdk.sdk.di.scope.PerLibrary")
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvidesVpnModuleFactory implements Factory<IVpnApi> {
  private final LibraryModule module;

  public LibraryModule_ProvidesVpnModuleFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public IVpnApi get() {
    return providesVpnModule(module);
  }

  public static LibraryModule_ProvidesVpnModuleFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesVpnModuleFactory(module);
  }

  /**
   * Throws a NullPointerException when the module returns null.
   */
  public static IVpnApi providesVpnModule(LibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnModule());
  }
}
