/*
 * Builds ZendeskSupportRequestViewModel instances from five dependencies: the
 * create-support-request, retrieve-issues, logs and user-configuration interactors plus a
 * CustomResourcesProvider. Each dependency comes from its own Provider. The factory stores the
 * providers unresolved. On every get() call it resolves all five providers and passes the results
 * to newInstance, which calls the view model constructor. create and newInstance are static entry
 * points: create is for code that holds providers, and newInstance is for code that already has
 * the dependency objects.
 */
package com.vallazo.presentation.feature.support.tv.viewmodel;

import com.vallazo.application.interactor.GetLogsContract;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;
import com.vallazo.implementation.CustomResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ZendeskSupportRequestViewModel_Factory implements Factory<ZendeskSupportRequestViewModel> {
  /**
   * There is one provider field for each constructor argument, and none of them is queried before
   * get() is called.
   */
  private final Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider;

  private final Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider;

  private final Provider<GetLogsContract.Interactor> logsInteractorProvider;

  private final Provider<CustomResourcesProvider> resourcesProvider;

  private final Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider;

  /**
   * The parameter order here matches create, get and newInstance. Because the five types all
   * differ, a misordered argument fails to compile rather than silently swapping dependencies.
   */
  public ZendeskSupportRequestViewModel_Factory(
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<CustomResourcesProvider> resourcesProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    this.createSupportRequestInteractorProvider = createSupportRequestInteractorProvider;
    this.retrieveIssuesInteractorProvider = retrieveIssuesInteractorProvider;
    this.logsInteractorProvider = logsInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.retrieveUserConfigurationInteractorProvider = retrieveUserConfigurationInteractorProvider;
  }

  @Override
  public ZendeskSupportRequestViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // provider throws, the providers after it are never called. Each call builds a new view model,
    // so two get() calls return distinct objects even when the providers hand back shared
    // dependencies.
    return newInstance(createSupportRequestInteractorProvider.get(), retrieveIssuesInteractorProvider.get(), logsInteractorProvider.get(), resourcesProvider.get(), retrieveUserConfigurationInteractorProvider.get());
  }

  public static ZendeskSupportRequestViewModel_Factory create(
      Provider<CreateSupportRequestContract.Interactor> createSupportRequestInteractorProvider,
      Provider<RetrieveIssuesContract.Interactor> retrieveIssuesInteractorProvider,
      Provider<GetLogsContract.Interactor> logsInteractorProvider,
      Provider<CustomResourcesProvider> resourcesProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    // create returns the concrete factory type rather than the Factory interface, so callers can
    // still reach newInstance-style helpers through this class.
    return new ZendeskSupportRequestViewModel_Factory(createSupportRequestInteractorProvider, retrieveIssuesInteractorProvider, logsInteractorProvider, resourcesProvider, retrieveUserConfigurationInteractorProvider);
  }

  public static ZendeskSupportRequestViewModel newInstance(
      CreateSupportRequestContract.Interactor createSupportRequestInteractor,
      RetrieveIssuesContract.Interactor retrieveIssuesInteractor,
      GetLogsContract.Interactor logsInteractor, CustomResourcesProvider resourcesProvider,
      RetrieveUserConfigurationContract.Interactor retrieveUserConfigurationInteractor) {
    // newInstance performs no lookups. The caller must pass already built dependencies, and nulls
    // are forwarded to the constructor unchanged.
    return new ZendeskSupportRequestViewModel(createSupportRequestInteractor, retrieveIssuesInteractor, logsInteractor, resourcesProvider, retrieveUserConfigurationInteractor);
  }
}
