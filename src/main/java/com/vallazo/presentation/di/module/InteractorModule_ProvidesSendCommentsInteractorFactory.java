/*
 * Builds a SendCommentsContract.Interactor for Dagger from a DiagnosticsPathProvider and a
 * ContactSupportProvider, each fetched from its own Provider and handed to
 * InteractorModule.providesSendCommentsInteractor. get() resolves both dependencies and then calls
 * the static helper, and create() only wraps the module and the two Providers. Nothing is cached,
 * so each get() runs the module method again.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.interactor.SendCommentsContract;
import com.vallazo.application.provider.ContactSupportProvider;
import com.vallazo.application.provider.DiagnosticsPathProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSendCommentsInteractorFactory implements Factory<SendCommentsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<DiagnosticsPathProvider> diagnosticsPathProvider;

  private final Provider<ContactSupportProvider> supportProvider;

  public InteractorModule_ProvidesSendCommentsInteractorFactory(
      InteractorModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider,
      Provider<ContactSupportProvider> supportProvider) {
    this.module = module;
    this.diagnosticsPathProvider = diagnosticsPathProvider;
    this.supportProvider = supportProvider;
  }

  @Override
  public SendCommentsContract.Interactor get() {
    // diagnosticsPathProvider.get() runs before supportProvider.get() because Java evaluates
    // arguments left to right; if either throws, the module method is never reached.
    return providesSendCommentsInteractor(module, diagnosticsPathProvider.get(), supportProvider.get());
  }

  public static InteractorModule_ProvidesSendCommentsInteractorFactory create(
      InteractorModule module,
      Provider<DiagnosticsPathProvider> diagnosticsPathProvider,
      Provider<ContactSupportProvider> supportProvider) {
    return new InteractorModule_ProvidesSendCommentsInteractorFactory(module, diagnosticsPathProvider, supportProvider);
  }

  public static SendCommentsContract.Interactor providesSendCommentsInteractor(
      InteractorModule module, DiagnosticsPathProvider diagnosticsPathProvider,
      ContactSupportProvider supportProvider) {
    // A null result from the module method makes this throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(
        module.providesSendCommentsInteractor(diagnosticsPathProvider, supportProvider));
  }
}
