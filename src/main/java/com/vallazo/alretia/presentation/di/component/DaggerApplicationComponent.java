/*
 * Wires the application's object graph for Dagger. A Builder collects modules, and the constructor
 * runs initialize to chain providers from the Application and PackageManager up through the
 * AlreTia gateway, repository and service to the interactors. Two inner components hand these out.
 * PresentationComponentImpl builds a presenter from seven interactor providers and injects it into
 * AlreTiaActivity through a ViewComponentImpl. OutputComponentImpl fills an AlreTiaOutputLocator
 * with a whitelist repository and a migration service built on freshly made repositories. Only the
 * Application, PackageManager and presenter providers are memoized; every other get() runs its
 * module method again.
 */
package com.vallazo.alretia.presentation.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.vallazo.alretia.application.interactor.AppSelectedContract;
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract;
import com.vallazo.alretia.application.interactor.GetAllAppsListContract;
import com.vallazo.alretia.application.interactor.GetApplicableFiltersAppsContract;
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract;
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract;
import com.vallazo.alretia.application.interactor.SearchAppsByPackageContract;
import com.vallazo.alretia.application.provider.RecommendedAppsFiltersProvider;
import com.vallazo.alretia.application.provider.AlreTiaProvider;
import com.vallazo.alretia.application.provider.gateway.InternalFilteredAppsGateway;
import com.vallazo.alretia.implementation.output.AlreTiaMigrationContract;
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator;
import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator_MembersInjector;
import com.vallazo.alretia.implementation.output.WhitelistOutputRepo;
import com.vallazo.alretia.presentation.di.module.ActivityModule;
import com.vallazo.alretia.presentation.di.module.AppModule;
import com.vallazo.alretia.presentation.di.module.AppModule_ProvidesApplicationFactory;
import com.vallazo.alretia.presentation.di.module.AppModule_ProvidesPackageManagerFactory;
import com.vallazo.alretia.presentation.di.module.AppModule_ProvidesResourceFactory;
import com.vallazo.alretia.presentation.di.module.GatewayModule;
import com.vallazo.alretia.presentation.di.module.GatewayModule_ProvidesInternalFilteredAppsGatewayFactory;
import com.vallazo.alretia.presentation.di.module.InteractorModule;
import com.vallazo.alretia.presentation.di.module.InteractorModule_ProvidesAppSelectedInteractorFactory;
import com.vallazo.alretia.presentation.di.module.InteractorModule_ProvidesGetAllAppsListInteractorFactory;
import com.vallazo.alretia.presentation.di.module.InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory;
import com.vallazo.alretia.presentation.di.module.InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory;
import com.vallazo.alretia.presentation.di.module.InteractorModule_ProvidesMultipleAppSelectedInteractorFactory;
import com.vallazo.alretia.presentation.di.module.InteractorModule_ProvidesSearchAppsByNameInteractorFactory;
import com.vallazo.alretia.presentation.di.module.InteractorModule_ProvidesSearchAppsByPackageInteractorFactory;
import com.vallazo.alretia.presentation.di.module.OutputModule;
import com.vallazo.alretia.presentation.di.module.OutputModule_ProvidesMigrationServiceFactory;
import com.vallazo.alretia.presentation.di.module.OutputModule_ProvidesWhitelistOutputRepositoryFactory;
import com.vallazo.alretia.presentation.di.module.PresenterModule;
import com.vallazo.alretia.presentation.di.module.PresenterModule_ProvidesAlreTiaPresenterFactory;
import com.vallazo.alretia.presentation.di.module.ProviderModule;
import com.vallazo.alretia.presentation.di.module.ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory;
import com.vallazo.alretia.presentation.di.module.ProviderModule_ProvidesAlreTiaProviderFactory;
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity;
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaContract;
import com.vallazo.alretia.presentation.owner.presenter.PresenterOwnerActivity_MembersInjector;
import com.vallazo.splittunnelprovider.implementation.di.AlreTiaProviderModule;
import com.vallazo.splittunnelprovider.implementation.di.AlreTiaProviderModule_ProvidesAlreTiaGatewayFactory;
import com.vallazo.splittunnelprovider.implementation.di.AlreTiaProviderModule_ProvidesAlreTiaServiceFactory;
import com.vallazo.splittunnelprovider.implementation.di.AlreTiaProviderModule_ProvidesAlreTiaSharedPrefFactory;
import com.vallazo.splittunnelprovider.implementation.di.AlreTiaProviderModule_ProvidesAlreTiaSharedPrefRepositoryFactory;
import com.vallazo.splittunnelprovider.provider.gateway.AlreTiaGateway;
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository;
import com.vallazo.splittunnelprovider.provider.service.AlreTiaServiceContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized through DoubleCheck in initialize, so every consumer in this component receives the
   * same Application object, including the output component's repository helpers.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Also memoized; it is built from the Application provider and is the only provider the AlreTia
   * gateway factory takes.
   */
  private Provider<PackageManager> providesPackageManagerProvider;

  /**
   * Kept as a field because getNamedSharedPreferences and getAlreTiaRepository still need this
   * module after initialize has returned.
   */
  private final AlreTiaProviderModule alreTiaProviderModule;

  /**
   * Unscoped, like all interactor providers: each get() runs the interactor module method again
   * with a fresh providesAlreTiaProvider.get() result.
   */
  private Provider<GetAllAppsListContract.Interactor> providesGetAllAppsListInteractorProvider;

  private Provider<AppSelectedContract.Interactor> providesAppSelectedInteractorProvider;

  private Provider<SearchAppsByNameContract.Interactor>
      providesSearchAppsByNameInteractorProvider;

  private Provider<SearchAppsByPackageContract.Interactor>
      providesSearchAppsByPackageInteractorProvider;

  private Provider<ApplyFilterToAppsContract.Interactor> providesGetDefaultFiltersAppsInteractorProvider;

  private Provider<RecommendedAppsFiltersProvider> providesRecommendedAppsFiltersProvider;

  /**
   * Built straight from the AppModule without the Application provider, and feeds only the
   * internal filtered-apps gateway.
   */
  private Provider<Resources> providesResourceProvider;

  private Provider<InternalFilteredAppsGateway> providesInternalFilteredAppsGatewayProvider;

  private Provider<GetApplicableFiltersAppsContract.Interactor> providesGetApplicableFiltersAppsInteractorProvider;

  private Provider<MultipleAppsSelectedContract.Interactor>
      providesMultipleAppSelectedInteractorProvider;

  private Provider<SharedPreferences> providesAlreTiaSharedPrefProvider;

  private Provider<AlreTiaRepository> providesAlreTiaSharedPrefRepositoryProvider;

  private Provider<AlreTiaProvider> providesAlreTiaProvider;

  private Provider<AlreTiaGateway> providesAlreTiaGatewayProvider;

  /**
   * Each get() runs the service module method with fresh gateway and repository results, and the
   * repository in turn asks for preferences again; only the Application and PackageManager
   * underneath are reused.
   */
  private Provider<AlreTiaServiceContract.Service> providesAlreTiaServiceProvider;

  /**
   * The other four modules are not kept as fields; they survive only inside the factories that
   * initialize creates.
   */
  private DaggerApplicationComponent(
      AppModule appModuleParam,
      InteractorModule interactorModuleParam,
      GatewayModule gatewayModuleParam,
      ProviderModule providerModuleParam,
      AlreTiaProviderModule alreTiaProviderModuleParam) {
    this.alreTiaProviderModule = alreTiaProviderModuleParam;
    initialize(
        appModuleParam,
        interactorModuleParam,
        gatewayModuleParam,
        providerModuleParam,
        alreTiaProviderModuleParam);
  }

  /**
   * The Builder starts with every module null; build() fills the optional ones with defaults.
   */
  public static Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }

  /**
   * Calls the module's static method directly instead of providesAlreTiaSharedPrefProvider, so
   * each call asks the module again, always with the memoized Application.
   */
  private SharedPreferences getNamedSharedPreferences() {
    return AlreTiaProviderModule_ProvidesAlreTiaSharedPrefFactory.providesAlreTiaSharedPref(
        alreTiaProviderModule, providesApplicationProvider.get());
  }

  /**
   * Used only by OutputComponentImpl; each call runs the repository module method with a freshly
   * requested SharedPreferences object from getNamedSharedPreferences.
   */
  private AlreTiaRepository getAlreTiaRepository() {
    return AlreTiaProviderModule_ProvidesAlreTiaSharedPrefRepositoryFactory.providesAlreTiaSharedPrefRepository(
        alreTiaProviderModule, providesApplicationProvider.get(), getNamedSharedPreferences());
  }

  /**
   * Order matters, because each factory captures the provider field values passed to it at the
   * moment create runs. A provider must therefore be assigned before any factory that takes it.
   * Moving the service assignment below providesAlreTiaProvider, for example, would hand that
   * factory a null provider.
   */
  private void initialize(
      final AppModule appModuleParam,
      final InteractorModule interactorModuleParam,
      final GatewayModule gatewayModuleParam,
      final ProviderModule providerModuleParam,
      final AlreTiaProviderModule alreTiaProviderModuleParam) {
    // DoubleCheck wraps the factory so the module method runs at most once, and later get() calls
    // return that first Application.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.providesPackageManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesPackageManagerFactory.create(
                appModuleParam, providesApplicationProvider));
    // Gateway, preferences, repository and service form the chain the service factory needs, so
    // these four come before providesAlreTiaProvider.
    this.providesAlreTiaGatewayProvider =
        AlreTiaProviderModule_ProvidesAlreTiaGatewayFactory.create(
            alreTiaProviderModuleParam, providesPackageManagerProvider);
    this.providesAlreTiaSharedPrefProvider =
        AlreTiaProviderModule_ProvidesAlreTiaSharedPrefFactory.create(
            alreTiaProviderModuleParam, providesApplicationProvider);
    this.providesAlreTiaSharedPrefRepositoryProvider =
        AlreTiaProviderModule_ProvidesAlreTiaSharedPrefRepositoryFactory.create(
            alreTiaProviderModuleParam,
            providesApplicationProvider,
            providesAlreTiaSharedPrefProvider);
    this.providesAlreTiaServiceProvider =
        AlreTiaProviderModule_ProvidesAlreTiaServiceFactory.create(
            alreTiaProviderModuleParam,
            providesAlreTiaGatewayProvider,
            providesAlreTiaSharedPrefRepositoryProvider);
    // Five interactors below take only this provider as input; the applicable-filters interactor
    // also needs the recommended-filters provider and the filtered-apps gateway.
    this.providesAlreTiaProvider =
        ProviderModule_ProvidesAlreTiaProviderFactory.create(
            providerModuleParam, providesAlreTiaServiceProvider);
    this.providesGetAllAppsListInteractorProvider =
        InteractorModule_ProvidesGetAllAppsListInteractorFactory.create(
            interactorModuleParam, providesAlreTiaProvider);
    this.providesAppSelectedInteractorProvider =
        InteractorModule_ProvidesAppSelectedInteractorFactory.create(
            interactorModuleParam, providesAlreTiaProvider);
    this.providesSearchAppsByNameInteractorProvider =
        InteractorModule_ProvidesSearchAppsByNameInteractorFactory.create(
            interactorModuleParam, providesAlreTiaProvider);
    this.providesSearchAppsByPackageInteractorProvider =
        InteractorModule_ProvidesSearchAppsByPackageInteractorFactory.create(
            interactorModuleParam, providesAlreTiaProvider);
    this.providesGetDefaultFiltersAppsInteractorProvider =
        InteractorModule_ProvidesGetDefaultFiltersAppsInteractorFactory.create(
            interactorModuleParam, providesAlreTiaProvider);
    // These two are built here because the applicable-filters interactor below takes them,
    // together with the gateway that combines AlreTiaProvider and resources.
    this.providesRecommendedAppsFiltersProvider =
        ProviderModule_ProvidesRecommendedAppsFiltersProviderFactory.create(providerModuleParam);
    this.providesResourceProvider = AppModule_ProvidesResourceFactory.create(appModuleParam);
    this.providesInternalFilteredAppsGatewayProvider =
        GatewayModule_ProvidesInternalFilteredAppsGatewayFactory.create(
            gatewayModuleParam, providesAlreTiaProvider, providesResourceProvider);
    this.providesGetApplicableFiltersAppsInteractorProvider =
        InteractorModule_ProvidesGetApplicableFiltersAppsInteractorFactory.create(
            interactorModuleParam,
            providesAlreTiaProvider,
            providesRecommendedAppsFiltersProvider,
            providesInternalFilteredAppsGatewayProvider);
    this.providesMultipleAppSelectedInteractorProvider =
        InteractorModule_ProvidesMultipleAppSelectedInteractorFactory.create(
            interactorModuleParam, providesAlreTiaProvider);
  }

  @Override
  public void setPresenterComponent(PresentationComponent presenterComponent) {}

  @Override
  public void setOutputComponent(OutputComponent outputComponent) {}

  /**
   * Returns a new OutputComponentImpl, and so a new OutputModule, on each call.
   */
  @Override
  public OutputComponent getOutputComponent() {
    return new OutputComponentImpl();
  }

  /**
   * Each call gives a new component with its own DoubleCheck, so the presenter module method runs
   * again for every component requested.
   */
  @Override
  public PresentationComponent getPresenterComponent() {
    return new PresentationComponentImpl();
  }

  /**
   * Reads the outer component's interactor providers. These are already set, because the outer
   * constructor runs initialize before this component can be requested.
   */
  private final class PresentationComponentImpl implements PresentationComponent {
    private final PresenterModule presenterModule;

    private Provider<AlreTiaContract.Presenter> providesAlreTiaPresenterProvider;

    private PresentationComponentImpl() {
      // A default PresenterModule is made here because the Builder has no setter for one.
      this.presenterModule = new PresenterModule();
      initialize();
    }

    private void initialize() {
      // DoubleCheck limits the presenter to one instance per PresentationComponentImpl; the seven
      // interactor providers passed in stay unscoped.
      this.providesAlreTiaPresenterProvider =
          DoubleCheck.provider(
              PresenterModule_ProvidesAlreTiaPresenterFactory.create(
                  presenterModule,
                  DaggerApplicationComponent.this.providesGetAllAppsListInteractorProvider,
                  DaggerApplicationComponent.this.providesAppSelectedInteractorProvider,
                  DaggerApplicationComponent.this.providesSearchAppsByNameInteractorProvider,
                  DaggerApplicationComponent.this.providesSearchAppsByPackageInteractorProvider,
                  DaggerApplicationComponent.this.providesGetDefaultFiltersAppsInteractorProvider,
                  DaggerApplicationComponent.this.providesGetApplicableFiltersAppsInteractorProvider,
                  DaggerApplicationComponent.this.providesMultipleAppSelectedInteractorProvider));
    }

    @Override
    public ViewComponent plus(ActivityModule activityModule) {
      // A null module fails here with NullPointerException before any view component is made.
      Preconditions.checkNotNull(activityModule);
      return new ViewComponentImpl(activityModule);
    }

    private final class ViewComponentImpl implements ViewComponent {
      private ViewComponentImpl(ActivityModule activityModuleParam) {}

      @Override
      public void inject(AlreTiaActivity activity) {
        injectAlreTiaActivity(activity);
      }

      private AlreTiaActivity injectAlreTiaActivity(AlreTiaActivity instance) {
        // get() returns the presenter memoized in the enclosing PresentationComponentImpl, so
        // every activity injected through view components of that component shares it.
        PresenterOwnerActivity_MembersInjector.injectPresenter(
            instance, PresentationComponentImpl.this.providesAlreTiaPresenterProvider.get());
        return instance;
      }
    }
  }

  private final class OutputComponentImpl implements OutputComponent {
    private final OutputModule outputModule;

    /**
     * Unlike the presentation component, nothing is prepared here; every dependency is built
     * during inject.
     */
    private OutputComponentImpl() {
      this.outputModule = new OutputModule();
    }

    @Override
    public void inject(AlreTiaOutputLocator publicService) {
      injectAlreTiaOutputLocator(publicService);
    }

    /**
     * The repository is injected before the migration service. Each dependency is backed by a
     * separately built AlreTiaRepository, so the two do not share one instance.
     */
    private AlreTiaOutputLocator injectAlreTiaOutputLocator(
        AlreTiaOutputLocator instance) {
      AlreTiaOutputLocator_MembersInjector.injectWhiteListOutputRepo(
          instance, getWhitelistOutputRepo());
      AlreTiaOutputLocator_MembersInjector.injectAlreTiaMigrationService(
          instance, getService());
      return instance;
    }

    /**
     * Each call makes a migration service over its own repository, obtained from the outer
     * getAlreTiaRepository.
     */
    private AlreTiaMigrationContract.Service getService() {
      return OutputModule_ProvidesMigrationServiceFactory.providesMigrationService(
          outputModule, getAlreTiaRepository());
    }

    /**
     * Builds a new whitelist repository around a new AlreTiaRepository on each call.
     */
    private WhitelistOutputRepo getWhitelistOutputRepo() {
      return OutputModule_ProvidesWhitelistOutputRepositoryFactory.providesWhitelistOutputRepository(
          outputModule, getAlreTiaRepository());
    }
  }

  public static final class Builder {
    /**
     * AppModule and ProviderModule are required; build() throws through checkBuilderRequirement
     * while either is unset.
     */
    private AppModule appModule;

    /**
     * The other three modules are optional; build() substitutes a new default instance for each
     * one left null.
     */
    private InteractorModule interactorModule;

    private GatewayModule gatewayModule;

    private ProviderModule providerModule;

    private AlreTiaProviderModule alreTiaProviderModule;

    private Builder() {}

    /**
     * Each setter rejects null with checkNotNull and returns the Builder for chaining; calling one
     * twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder gatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public Builder alreTiaProviderModule(AlreTiaProviderModule alreTiaProviderModule) {
      this.alreTiaProviderModule = Preconditions.checkNotNull(alreTiaProviderModule);
      return this;
    }

    /**
     * Defaults are written back into the Builder's fields, so calling build() twice reuses the
     * same default modules. A builder given only appModule and providerModule creates three new
     * modules on the first build and none on the second. Each build still yields a separate
     * component with its own providers.
     */
    public ApplicationComponent build() {
      // Checked before any defaults are made, so a missing AppModule leaves the Builder unchanged.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      // Checked only after the interactor and gateway defaults are set, so a failure here still
      // leaves those two defaults stored in the Builder.
      Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
      if (alreTiaProviderModule == null) {
        this.alreTiaProviderModule = new AlreTiaProviderModule();
      }
      // The component constructor runs initialize at once, so all providers exist before build()
      // returns.
      return new DaggerApplicationComponent(
          appModule,
          interactorModule,
          gatewayModule,
          providerModule,
          alreTiaProviderModule);
    }
  }
}
