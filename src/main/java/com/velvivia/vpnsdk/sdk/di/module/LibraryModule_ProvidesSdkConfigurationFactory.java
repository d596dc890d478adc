/*
 * Exposes the SdkConfiguration obtained from LibraryModule to the graph; each get call asks the
 * module again, and this factory keeps no copy.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvidesSdkConfigurationFactory implements Factory<SdkConfiguration> {
  private final LibraryModule module;

  public LibraryModule_ProvidesSdkConfigurationFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public SdkConfiguration get() {
    return providesSdkConfiguration(module);
  }

  public static LibraryModule_ProvidesSdkConfigurationFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesSdkConfigurationFactory(module);
  }

  public static SdkConfiguration providesSdkConfiguration(LibraryModule instance) {
    // A null configuration from the module fails here with a NullPointerException instead of
    // reaching the code that uses SdkConfiguration.
    return Preconditions.checkNotNullFromProvides(instance.providesSdkConfiguration());
  }
}
