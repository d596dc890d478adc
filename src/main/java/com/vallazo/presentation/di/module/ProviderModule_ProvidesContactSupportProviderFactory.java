/*
 * Supplies a ContactSupportProvider to Dagger from ProviderModule.providesContactSupportProvider,
 * which takes no arguments; get() delegates to the static helper and create() wraps the module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.ContactSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesContactSupportProviderFactory implements Factory<ContactSupportProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesContactSupportProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ContactSupportProvider get() {
    return providesContactSupportProvider(module);
  }

  public static ProviderModule_ProvidesContactSupportProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesContactSupportProviderFactory(module);
  }

  public static ContactSupportProvider providesContactSupportProvider(ProviderModule module) {
    // Throws NullPointerException on a null module result; the same type is an input to
    // InteractorModule_ProvidesSendCommentsInteractorFactory.
    return Preconditions.checkNotNullFromProvides(module.providesContactSupportProvider());
  }
}
