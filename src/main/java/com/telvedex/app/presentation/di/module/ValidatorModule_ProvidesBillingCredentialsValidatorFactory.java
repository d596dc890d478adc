/*
 * Supplies a BillingCredentialsValidator to a Dagger graph by asking ValidatorModule for one. The
 * binding takes no dependencies: get forwards the stored module to the static method, which calls
 * it and rejects null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.domain.validator.BillingCredentialsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorModule_ProvidesBillingCredentialsValidatorFactory implements Factory<BillingCredentialsValidator> {
  private final ValidatorModule module;

  public ValidatorModule_ProvidesBillingCredentialsValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public BillingCredentialsValidator get() {
    // No value is stored here, so every call reaches the module again.
    return providesBillingCredentialsValidator(module);
  }

  public static ValidatorModule_ProvidesBillingCredentialsValidatorFactory create(
      ValidatorModule module) {
    return new ValidatorModule_ProvidesBillingCredentialsValidatorFactory(module);
  }

  public static BillingCredentialsValidator providesBillingCredentialsValidator(
      ValidatorModule instance) {
    // A null validator from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesBillingCredentialsValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
