/*
 * Supplies a SystemInformation from AppModule.providesSystemInformation. The only state is the
 * module reference, and every get() asks the module again.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.models.SystemInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSystemInformationFactory implements Factory<SystemInformation> {
  private final AppModule module;

  public AppModule_ProvidesSystemInformationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SystemInformation get() {
    return providesSystemInformation(module);
  }

  public static AppModule_ProvidesSystemInformationFactory create(AppModule module) {
    return new AppModule_ProvidesSystemInformationFactory(module);
  }

  public static SystemInformation providesSystemInformation(AppModule instance) {
    // checkNotNull turns a null module result into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.providesSystemInformation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
