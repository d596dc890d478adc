/*
 * Builds a PhoneSupportUseCase from a PhoneSupportGateway: each get() reads the gateway from its
 * pm.a_2 source, and the static provideValidatePhoneSupport passes it to
 * SupportModule.providePhoneSupport, returning the result through gl.f_2.e.
 */
package app.injection;

import com.vallazo.application.gateway.PhoneSupportGateway;
import app.support2.PhoneSupportUseCase;

public final class ValidatePhoneSupportFactory implements gl.c_2<PhoneSupportUseCase> {
  private final SupportModule module;

  private final pm.a_2<PhoneSupportGateway> phoneSupportGatewayProvider;

  public ValidatePhoneSupportFactory(SupportModule module,
      pm.a_2<PhoneSupportGateway> phoneSupportGatewayProvider) {
    this.module = module;
    this.phoneSupportGatewayProvider = phoneSupportGatewayProvider;
  }

  @Override
  public PhoneSupportUseCase get() {
    return provideValidatePhoneSupport(module, phoneSupportGatewayProvider.get());
  }

  public static ValidatePhoneSupportFactory create(SupportModule module,
      pm.a_2<PhoneSupportGateway> phoneSupportGatewayProvider) {
    return new ValidatePhoneSupportFactory(module, phoneSupportGatewayProvider);
  }

  /**
   * The module method called here is providePhoneSupport, not a method named after this one, so a
   * search by this name will not find the module side.
   */
  public static PhoneSupportUseCase provideValidatePhoneSupport(SupportModule module,
      PhoneSupportGateway phoneSupportGateway) {
    return gl.f_2.e(module.providePhoneSupport(phoneSupportGateway));
  }
}
