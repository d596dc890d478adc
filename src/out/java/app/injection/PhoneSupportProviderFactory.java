/*
 * Supplies a ChannelProvider on demand; the ProviderModule method behind get() returns the
 * external locator's getChatProvider() result, so the phone-support name here maps to the
 * locator's chat provider.
 */
package app.injection;

import app.contract.ChannelProvider;

public final class PhoneSupportProviderFactory implements gl.c_2<ChannelProvider> {
  private final ProviderModule module;

  public PhoneSupportProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ChannelProvider get() {
    return providePhoneSupportProvider(module);
  }

  public static PhoneSupportProviderFactory create(ProviderModule module) {
    return new PhoneSupportProviderFactory(module);
  }

  public static ChannelProvider providePhoneSupportProvider(ProviderModule module) {
    return gl.f_2.e(module.providePhoneSupportProvider());
  }
}
