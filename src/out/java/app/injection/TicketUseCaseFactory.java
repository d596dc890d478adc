package app.injection;

import presentation.AlreTiaViewContract;

/**
 * This needs no inputs but still goes through the module on every get(), and the module builds a
 * new AlreTiaPresenter each time.
 */
public final class TicketUseCaseFactory implements gl.c_2<AlreTiaViewContract> {
  private final FeatureModule module;

  public TicketUseCaseFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public AlreTiaViewContract get() {
    return provideSupportRequestUseCase(module);
  }

  public static TicketUseCaseFactory create(FeatureModule module) {
    return new TicketUseCaseFactory(module);
  }

  public static AlreTiaViewContract provideSupportRequestUseCase(FeatureModule module) {
    return gl.f_2.e(module.provideSupportRequestUseCase());
  }
}
