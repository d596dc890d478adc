/*
 * Supplies a SupportRequestValidator by calling ValidatorModule's providesSupportRequestValidator,
 * which takes no dependencies. Both get() and the static helper go through the same null check.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.value.validator.SupportRequestValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatorModule_ProvidesSupportRequestValidatorFactory implements Factory<SupportRequestValidator> {
  private final ValidatorModule module;

  public ValidatorModule_ProvidesSupportRequestValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public SupportRequestValidator get() {
    return providesSupportRequestValidator(module);
  }

  public static ValidatorModule_ProvidesSupportRequestValidatorFactory create(
      ValidatorModule module) {
    return new ValidatorModule_ProvidesSupportRequestValidatorFactory(module);
  }

  public static SupportRequestValidator providesSupportRequestValidator(ValidatorModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportRequestValidator());
  }
}
