/*
 * Supplies a HeaderProvider to a Dagger graph by calling providesDeviceInfoProvider on
 * ZendeskConfigurationModule. The binding takes no dependencies: get passes the stored module to
 * the static method, which calls it and rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.application.provider.HeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory implements Factory<HeaderProvider> {
  private final ZendeskConfigurationModule module;

  public ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory(
      ZendeskConfigurationModule module) {
    this.module = module;
  }

  @Override
  public HeaderProvider get() {
    return providesDeviceInfoProvider(module);
  }

  public static ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory create(
      ZendeskConfigurationModule module) {
    return new ZendeskConfigurationModule_ProvidesDeviceInfoProviderFactory(module);
  }

  public static HeaderProvider providesDeviceInfoProvider(ZendeskConfigurationModule instance) {
    // The module method receives no arguments; a null return raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providesDeviceInfoProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
