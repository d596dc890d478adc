/*
 * Builds a PhoneSupportGateway from a ChannelProvider: each get() reads the provider from its
 * pm.a_2 source, and the static providePhoneSupportGateway has the GatewayModule wrap it in a new
 * PhoneSupportGatewayImpl.
 */
package app.injection;

import com.vallazo.application.gateway.PhoneSupportGateway;
import app.contract.ChannelProvider;

public final class PhoneSupportGatewayFactory implements gl.c_2<PhoneSupportGateway> {
  private final GatewayModule module;

  private final pm.a_2<ChannelProvider> phoneSupportProvider;

  public PhoneSupportGatewayFactory(GatewayModule module,
      pm.a_2<ChannelProvider> phoneSupportProvider) {
    this.module = module;
    this.phoneSupportProvider = phoneSupportProvider;
  }

  @Override
  public PhoneSupportGateway get() {
    // ValidatePhoneSupportFactory takes this gateway type as its input when it builds a
    // PhoneSupportUseCase.
    return providePhoneSupportGateway(module, phoneSupportProvider.get());
  }

  public static PhoneSupportGatewayFactory create(GatewayModule module,
      pm.a_2<ChannelProvider> phoneSupportProvider) {
    return new PhoneSupportGatewayFactory(module, phoneSupportProvider);
  }

  public static PhoneSupportGateway providePhoneSupportGateway(GatewayModule module,
      ChannelProvider phoneSupportProvider) {
    return gl.f_2.e(module.providePhoneSupportGateway(phoneSupportProvider));
  }
}
