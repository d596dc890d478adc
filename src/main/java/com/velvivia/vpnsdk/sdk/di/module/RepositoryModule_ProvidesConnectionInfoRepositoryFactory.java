/*
 * Supplies the ConnectionInfoRepository binding by calling
 * RepositoryModule.providesConnectionInfoRepository. It takes no inputs beyond the module and
 * rejects a null result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope metadata names PerLibrary. Even so, every get() call here invokes the module method again,
 * because this class keeps no instance.
 */
@ScopeMetadata("com.velvivia.vpnsdk.sdk.di.scope.PerLibrary")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesConnectionInfoRepositoryFactory implements Factory<ConnectionInfoRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesConnectionInfoRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ConnectionInfoRepository get() {
    return providesConnectionInfoRepository(module);
  }

  public static RepositoryModule_ProvidesConnectionInfoRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvidesConnectionInfoRepositoryFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * always receive a non-null repository.
   */
  public static ConnectionInfoRepository providesConnectionInfoRepository(RepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesConnectionInfoRepository());
  }
}
