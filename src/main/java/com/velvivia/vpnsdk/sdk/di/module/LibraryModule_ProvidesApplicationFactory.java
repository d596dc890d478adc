/*
 * Hands the Android Application obtained from LibraryModule to the graph, calling the module's
 * providesApplication on each get without caching the result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvidesApplicationFactory implements Factory<Application> {
  private final LibraryModule module;

  public LibraryModule_ProvidesApplicationFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static LibraryModule_ProvidesApplicationFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(LibraryModule instance) {
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // Application.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
