/*
 * Supplies ZendeskData to Dagger from ZendeskConfigurationModule.providesZendeskData, which takes
 * no dependencies, so the factory holds only the module.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.implementation.value.ZendeskData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendeskConfigurationModule_ProvidesZendeskDataFactory implements Factory<ZendeskData> {
  private final ZendeskConfigurationModule module;

  public ZendeskConfigurationModule_ProvidesZendeskDataFactory(ZendeskConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ZendeskData get() {
    return providesZendeskData(module);
  }

  public static ZendeskConfigurationModule_ProvidesZendeskDataFactory create(
      ZendeskConfigurationModule module) {
    return new ZendeskConfigurationModule_ProvidesZendeskDataFactory(module);
  }

  public static ZendeskData providesZendeskData(ZendeskConfigurationModule instance) {
    // Each get() calls the module again and throws NullPointerException with the quoted message if
    // it returns null.
    return Preconditions.checkNotNull(instance.providesZendeskData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
