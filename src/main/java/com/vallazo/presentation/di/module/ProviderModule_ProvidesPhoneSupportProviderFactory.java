/*
 * Supplies a PhoneSupportProvider to Dagger by calling ProviderModule.providesPhoneSupportProvider
 * with no inputs; get() forwards to the static helper and create() wraps the module.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.PhoneSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProviderModule_ProvidesPhoneSupportProviderFactory implements Factory<PhoneSupportProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvidesPhoneSupportProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public PhoneSupportProvider get() {
    return providesPhoneSupportProvider(module);
  }

  public static ProviderModule_ProvidesPhoneSupportProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidesPhoneSupportProviderFactory(module);
  }

  public static PhoneSupportProvider providesPhoneSupportProvider(ProviderModule module) {
    // Called again on each get(), and a null result throws NullPointerException. The type supplied
    // is PhoneSupportProvider, which is distinct from the PhoneSupportGateway taken by the phone
    // support interactor factory.
    return Preconditions.checkNotNullFromProvides(module.providesPhoneSupportProvider());
  }
}
