/*
 * Supplies an AlreTiaOutputLocator to a Dagger graph by asking AlreTiaConfigurationModule for one.
 * The binding has no dependencies, so get and the static method differ only in where the module
 * comes from: the stored field or a caller-supplied instance.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory implements Factory<AlreTiaOutputLocator> {
  private final AlreTiaConfigurationModule module;

  public AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory(
      AlreTiaConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AlreTiaOutputLocator get() {
    // This factory keeps no cached result, so each call asks the module again.
    return providesExternalAlreTiaOutputLocator(module);
  }

  public static AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory create(
      AlreTiaConfigurationModule module) {
    return new AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory(module);
  }

  public static AlreTiaOutputLocator providesExternalAlreTiaOutputLocator(
      AlreTiaConfigurationModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNull(instance.providesExternalAlreTiaOutputLocator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
