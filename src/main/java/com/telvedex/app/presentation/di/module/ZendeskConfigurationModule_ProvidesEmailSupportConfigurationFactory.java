/*
 * Supplies an EmailSupportConfiguration to a Dagger graph by asking ZendeskConfigurationModule for
 * one. The binding takes no dependencies, so get and the static method differ only in whether the
 * module comes from the stored field or from the caller.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.implementation.value.EmailSupportConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory implements Factory<EmailSupportConfiguration> {
  private final ZendeskConfigurationModule module;

  public ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory(
      ZendeskConfigurationModule module) {
    this.module = module;
  }

  @Override
  public EmailSupportConfiguration get() {
    // Nothing is cached in this factory, so each call asks the module for the configuration again.
    return providesEmailSupportConfiguration(module);
  }

  public static ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory create(
      ZendeskConfigurationModule module) {
    return new ZendeskConfigurationModule_ProvidesEmailSupportConfigurationFactory(module);
  }

  public static EmailSupportConfiguration providesEmailSupportConfiguration(
      ZendeskConfigurationModule instance) {
    // A null configuration from the module fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesEmailSupportConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
