/*
 * Supplies the AlreTia screen presenter by taking one interactor from each of seven providers and
 * passing them to PresenterModule.providesAlreTiaPresenter. The constructor and create() only
 * store the providers, and nothing is fetched until get() runs. Each get() asks every provider
 * again and calls the module again, so whether callers share a presenter depends on the module
 * method and on how these providers are bound. The static providesAlreTiaPresenter does the same
 * work for a caller that already holds the seven interactors, and it rejects a null result in the
 * same way.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.application.interactor.AppSelectedContract;
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.alretia.application.interactor.GetAllAppsListContract;
import com.vallazo.alretia.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract;
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract;
import com.vallazo.alretia.application.interactor.SearchAppsByPackageContract;
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory this can stand wherever a Provider of the presenter is expected. It keeps no
 * instance of its own, so any reuse of a presenter has to come from outside this class.
 */
public final class PresenterModule_ProvidesAlreTiaPresenterFactory implements Factory<AlreTiaContract.Presenter> {
  /**
   * The module whose providesAlreTiaPresenter builds the presenter. It is called once per get(),
   * with no caching in between.
   */
  private final PresenterModule module;

  /**
   * Each dependency is held as a Provider rather than as an instance, so the interactor is
   * resolved only when get() runs. Whether get() then returns a fresh interactor or a shared one
   * is decided by that provider's binding, not here.
   */
  private final Provider<GetAllAppsListContract.Interactor> getAllAppsListInteractorProvider;

  private final Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider;

  private final Provider<SearchAppsByNameContract.Interactor> searchAppsByNameInteractorProvider;

  private final Provider<SearchAppsByPackageContract.Interactor> searchAppsByPackageInteractorProvider;

  private final Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider;

  private final Provider<GetApplicableFiltersAppsContract.Interactor> getApplicableFiltersAppsInteractorProvider;

  private final Provider<MultipleAppsSelectedContract.Interactor> multipleAppsSelectedInteractorProvider;

  /**
   * Only stores the references and checks none of them. A null module or provider shows up as a
   * NullPointerException on the first get(), not at construction.
   */
  public PresenterModule_ProvidesAlreTiaPresenterFactory(
      PresenterModule module,
      Provider<GetAllAppsListContract.Interactor> getAllAppsListInteractorProvider,
      Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider,
      Provider<SearchAppsByNameContract.Interactor> searchAppsByNameInteractorProvider,
      Provider<SearchAppsByPackageContract.Interactor> searchAppsByPackageInteractorProvider,
      Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider,
      Provider<GetApplicableFiltersAppsContract.Interactor>
          getApplicableFiltersAppsInteractorProvider,
      Provider<MultipleAppsSelectedContract.Interactor> multipleAppsSelectedInteractorProvider) {
    this.module = module;
    this.getAllAppsListInteractorProvider = getAllAppsListInteractorProvider;
    this.appSelectedInteractorProvider = appSelectedInteractorProvider;
    this.searchAppsByNameInteractorProvider = searchAppsByNameInteractorProvider;
    this.searchAppsByPackageInteractorProvider = searchAppsByPackageInteractorProvider;
    this.applyFilterToAppsInteractorProvider = applyFilterToAppsInteractorProvider;
    this.getApplicableFiltersAppsInteractorProvider = getApplicableFiltersAppsInteractorProvider;
    this.multipleAppsSelectedInteractorProvider = multipleAppsSelectedInteractorProvider;
  }

  @Override
  public AlreTiaContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, which
    // matches the parameter order of providesAlreTiaPresenter. Each interactor type is
    // distinct, so a reordering would not compile. A null presenter throws NullPointerException
    // with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providesAlreTiaPresenter(
            getAllAppsListInteractorProvider.get(),
            appSelectedInteractorProvider.get(),
            searchAppsByNameInteractorProvider.get(),
            searchAppsByPackageInteractorProvider.get(),
            applyFilterToAppsInteractorProvider.get(),
            getApplicableFiltersAppsInteractorProvider.get(),
            multipleAppsSelectedInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static equivalent of the constructor that takes the same arguments in the same order. It
   * returns a new factory on every call.
   */
  public static PresenterModule_ProvidesAlreTiaPresenterFactory create(
      PresenterModule module,
      Provider<GetAllAppsListContract.Interactor> getAllAppsListInteractorProvider,
      Provider<AppSelectedContract.Interactor> appSelectedInteractorProvider,
      Provider<SearchAppsByNameContract.Interactor> searchAppsByNameInteractorProvider,
      Provider<SearchAppsByPackageContract.Interactor> searchAppsByPackageInteractorProvider,
      Provider<ApplyFilterToAppsContract.Interactor> applyFilterToAppsInteractorProvider,
      Provider<GetApplicableFiltersAppsContract.Interactor>
          getApplicableFiltersAppsInteractorProvider,
      Provider<MultipleAppsSelectedContract.Interactor> multipleAppsSelectedInteractorProvider) {
    return new PresenterModule_ProvidesAlreTiaPresenterFactory(
        module,
        getAllAppsListInteractorProvider,
        appSelectedInteractorProvider,
        searchAppsByNameInteractorProvider,
        searchAppsByPackageInteractorProvider,
        applyFilterToAppsInteractorProvider,
        getApplicableFiltersAppsInteractorProvider,
        multipleAppsSelectedInteractorProvider);
  }

  /** Calls {@link PresenterModule#providesAlreTiaPresenter} and rejects a null result. */
  public static AlreTiaContract.Presenter providesAlreTiaPresenter(
      PresenterModule instance,
      GetAllAppsListContract.Interactor interactor,
      AppSelectedContract.Interactor interactor1,
      SearchAppsByNameContract.Interactor interactor2,
      SearchAppsByPackageContract.Interactor interactor3,
      ApplyFilterToAppsContract.Interactor interactor4,
      GetApplicableFiltersAppsContract.Interactor interactor5,
      MultipleAppsSelectedContract.Interactor interactor6) {
    // Here the caller fetches the dependencies, so interactor through interactor6 must arrive in
    // the order of the module's parameters: all apps list, app selected, search by name, search by
    // package, apply filter, applicable filters, then multiple apps selected. A null from the
    // module raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.providesAlreTiaPresenter(
            interactor, interactor1, interactor2, interactor3, interactor4, interactor5, interactor6),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
