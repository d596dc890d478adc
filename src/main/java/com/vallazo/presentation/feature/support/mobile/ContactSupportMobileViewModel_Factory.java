/*
 * Builds ContactSupportMobileViewModel instances from five interactors: issue retrieval, log
 * reading, diagnostics path lookup, support request creation and diagnostics clearing. The factory
 * stores one provider per interactor. get() resolves all five and passes them to newInstance,
 * which calls the view model constructor with them in the same positional order. The public
 * constructor and create build the same factory, and newInstance can be called directly when the
 * interactors are already at hand. Because newInstance always uses new, every get() yields a
 * distinct view model.
 */
package com.vallazo.presentation.feature.support.mobile;

import com.vallazo.application.interactor.ClearDiagnosticsContract;
import com.vallazo.application.interactor.GetLogsContract;
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportMobileViewModel_Factory implements Factory<ContactSupportMobileViewModel> {
  // The factory holds providers rather than interactors, so each get() may receive different
  // interactor instances unless a provider returns a shared one.
  private final Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider;

  private final Provider<GetLogsContract.Interactor> logsInteractorProvider;

  private final Provider<RetrieveDiagnosticsPathContract.Interactor> diagnosticsPathInteractorProvider;

  private final Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider;

  private final Provider<ClearDiagnosticsContract.Interactor> clearDiagnosticsInteractorProvider;

  public ContactSupportMobileViewModel_Factory(
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<RetrieveDiagnosticsPathContract.Interactor> diagnosticsPathInteractorProvider,
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<ClearDiagnosticsContract.Interactor> clearDiagnosticsInteractorProvider) {
    this.retrieveIssuesInteractorProvider = retrieveIssuesInteractorProvider;
    this.logsInteractorProvider = logsInteractorProvider;
    this.diagnosticsPathInteractorProvider = diagnosticsPathInteractorProvider;
    this.createSupportRequestInteractorProvider = createSupportRequestInteractorProvider;
    this.clearDiagnosticsInteractorProvider = clearDiagnosticsInteractorProvider;
  }

  @Override
  public ContactSupportMobileViewModel get() {
    // All five providers are resolved left to right before the constructor runs. No null check is
    // applied here, so whatever a provider returns goes straight into the view model.
    return newInstance(retrieveIssuesInteractorProvider.get(), logsInteractorProvider.get(), diagnosticsPathInteractorProvider.get(), createSupportRequestInteractorProvider.get(), clearDiagnosticsInteractorProvider.get());
  }

  public static ContactSupportMobileViewModel_Factory create(
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<RetrieveDiagnosticsPathContract.Interactor> diagnosticsPathInteractorProvider,
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<ClearDiagnosticsContract.Interactor> clearDiagnosticsInteractorProvider) {
    return new ContactSupportMobileViewModel_Factory(retrieveIssuesInteractorProvider, logsInteractorProvider, diagnosticsPathInteractorProvider, createSupportRequestInteractorProvider, clearDiagnosticsInteractorProvider);
  }

  // This path skips the providers entirely and takes interactors already resolved by the caller,
  // in the constructor's parameter order.
  public static ContactSupportMobileViewModel newInstance(
      RetrieveIssuesContract.Interactor retrieveIssuesInteractor, GetLogsContract.Interactor logsInteractor,
      RetrieveDiagnosticsPathContract.Interactor diagnosticsPathInteractor,
      CreateSupportRequestContract.Interactor createSupportRequestInteractor,
      ClearDiagnosticsContract.Interactor clearDiagnosticsInteractor) {
    return new ContactSupportMobileViewModel(retrieveIssuesInteractor, logsInteractor, diagnosticsPathInteractor, createSupportRequestInteractor, clearDiagnosticsInteractor);
  }
}
