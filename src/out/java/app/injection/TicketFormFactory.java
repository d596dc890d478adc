/*
 * Supplies a SupportContract on demand; FeatureModule builds a new SupportViewImpl on every call,
 * so each get() returns a separate view object and needs no inputs.
 */
package app.injection;

import support3.SupportContract;

public final class TicketFormFactory implements gl.c_2<SupportContract> {
  private final FeatureModule module;

  public TicketFormFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public SupportContract get() {
    return provideTicketFormState(module);
  }

  public static TicketFormFactory create(FeatureModule module) {
    return new TicketFormFactory(module);
  }

  public static SupportContract provideTicketFormState(FeatureModule module) {
    return gl.f_2.e(module.provideTicketFormState());
  }
}
