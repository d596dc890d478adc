/*
 * Builds the object graph for the app-list screen and for WhiteListManager. Builder collects five
 * modules, requiring two and defaulting three, and build() passes them to ComponentImpl.
 * ComponentImpl's initialize() chains providers from the application through the gateway,
 * preferences, repository and interactor to alreTiaProvider, and from there to the app-list
 * interactors. ComponentImpl then creates two kinds of child. ViewComponent combines seven
 * interactor providers into one presenter provider, which ActivityComponent uses to fill
 * AlreTiaActivity. InjectorComponent builds an input and an output from repositories and sets them
 * on a WhiteListManager.
 */
package app.alretia.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.whitelist.WhiteListBinder;
import app.whitelist.WhiteListInput;
import app.whitelist.WhiteListManager;
import app.whitelist.WhiteListOutput;
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity;
import di.internal.DoubleCheck;
import di.internal.Preconditions;
import repository.SplitTunnelRepository;
import injection.ActivityHolder;
import injection.ApplicableFiltersInteractorProvider;
import injection.ApplicationModule;
import injection.ApplicationProvider;
import injection.ApplyFilterInteractorProvider;
import injection.AppSelectedInteractorProvider;
import injection.AppsListPresenterFactory;
import injection.AppsListPresenterProvider;
import injection.ExclusionRepositoryProvider;
import injection.FilteredAppsGatewayProvider;
import injection.FilteredAppsModule;
import injection.GetAllAppsListInteractorProvider;
import injection.InclusionRepositoryProvider;
import injection.MultipleAppsSelectedInteractorProvider;
import injection.PackageManagerProvider;
import injection.RecommendedAppsFiltersProviderFactory;
import injection.ResourcesProvider;
import injection.SearchAppsByNameInteractorProvider;
import injection.SearchAppsByPackageInteractorProvider;
import injection.AlreTiaInteractorsModule;
import injection.AlreTiaLocatorModule;
import injection.AlreTiaRepositoriesModule;
import injection.AlreTiaServiceProvider;
import javax.inject.Provider;
import presenter.AppsListPresenter;
import presenter.binding.PresenterBinder;
import alretia.AlreTiaGatewayFactory;
import alretia.AlreTiaInteractorFactory;
import alretia.AlreTiaModule;
import alretia.AlreTiaPreferencesFactory;
import alretia.AlreTiaRepositoryFactory;

/**
 * The static builder() method is the entry point; all working types are the private nested classes
 * below.
 */
public abstract class DaggerAlreTiaComponent {


    /**
     * Each call returns a new, empty Builder; the two required modules must be set on it before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules for one component; both setters reject null and return this for
     * chaining. Field names differ from setter names: appModule(...) fills networkModule, and
     * networkModule(...) fills appContextModule.
     */
    public static final class Builder {
        /**
         * Holds the ApplicationModule set through appModule(...); build() checks it before
         * anything else.
         */
        private ApplicationModule networkModule;

        /**
         * Optional; build() puts a new default AlreTiaInteractorsModule here when it is still
         * null.
         */
        private AlreTiaInteractorsModule alreTiaInteractorsModule;

        /**
         * Optional; build() creates a default FilteredAppsModule when it is still null.
         */
        private FilteredAppsModule filteredAppsModule;

        /**
         * Holds the AlreTiaLocatorModule set through networkModule(...); build() checks it after
         * the first two defaults are created.
         */
        private AlreTiaLocatorModule appContextModule;

        /**
         * Optional; build() creates a default AlreTiaModule when it is still null.
         */
        private AlreTiaModule alreTiaModule;

        /**
         * Example: builder().appModule(a).networkModule(l).build() yields a ComponentImpl built
         * from a, l and three default modules. Without networkModule(l), appContextModule is still
         * null when it reaches checkBuilderRequirement.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(networkModule, ApplicationModule.class);
            if (alreTiaInteractorsModule == null) {
                this.alreTiaInteractorsModule = new AlreTiaInteractorsModule();
            }
            if (filteredAppsModule == null) {
                this.filteredAppsModule = new FilteredAppsModule();
            }
            Preconditions.checkBuilderRequirement(appContextModule, AlreTiaLocatorModule.class);
            if (alreTiaModule == null) {
                this.alreTiaModule = new AlreTiaModule();
            }

            // Argument order matches the ComponentImpl constructor: the ApplicationModule is
            // passed as networkModule, and the AlreTiaLocatorModule as appContextModule.
            return new ComponentImpl(networkModule, alreTiaInteractorsModule, filteredAppsModule, appContextModule, alreTiaModule);
        }

        /**
         * Private, so Builder instances come only from builder().
         */
        private Builder() {
        }

        public Builder appModule(ApplicationModule appModule) {       //add module
            this.networkModule = (ApplicationModule) Preconditions.checkNotNull(appModule);             //check and return appModule or throw Exception: java.lang.NullPointerException if this is null
            return this;
        }

        public Builder networkModule(AlreTiaLocatorModule networkModule) {       //add module
            this.appContextModule = (AlreTiaLocatorModule) Preconditions.checkNotNull(networkModule);             //check and return networkModule or throw Exception: java.lang.NullPointerException if this is null
            return this;
        }

    }

    /**
     * Root of the graph. It owns every shared provider and is the parent handed to each
     * ViewComponent and InjectorComponent. Providers are raw Provider types, so consumers cast
     * what get() returns.
     */
    private static final class ComponentImpl implements AppComponent {

        /**
         * Self reference passed to the child components so they read this instance's providers.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Kept after initialize() because provideSharedPreferences and provideSettingsRepository
         * call the module directly on every repository request.
         */
        private final AlreTiaModule alreTiaModule;

        /**
         * Wrapped by DoubleCheck.provider. The two provide methods also read it directly and cast
         * its value to Application.
         */
        private Provider applicationProvider;

        private Provider packageManagerProvider;

        private Provider alreTiaGatewayProvider;

        private Provider alreTiaPreferencesProvider;

        private Provider alreTiaRepositoryProvider;

        private Provider alreTiaInteractorProvider;

        /**
         * Upstream of every app-list interactor and of the filtered-apps gateway.
         */
        private Provider alreTiaProvider;

        private Provider getAllAppsListInteractorProvider;

        private Provider appSelectedInteractorProvider;

        private Provider searchAppsByNameInteractorProvider;

        private Provider searchAppsByPackageInteractorProvider;

        private Provider applyFilterToAppsInteractorProvider;

        /**
         * Built from the locator module alone, with no other provider as input.
         */
        private Provider recommendedAppsFiltersProvider;

        private Provider resourcesProvider;

        private Provider filteredAppsGatewayProvider;

        /**
         * The only interactor with three inputs: alreTiaProvider, the recommended filters and the
         * filtered-apps gateway.
         */
        private Provider applicableFiltersInteractorProvider;

        private Provider multipleAppsSelectedInteractorProvider;

        /**
         * Assigns every provider in dependency order. Each create call receives fields that are
         * already set; moving a line above one of its inputs would pass that field while it is
         * still null. Only applicationProvider and packageManagerProvider are wrapped in
         * DoubleCheck.provider; the others are stored as their factories return them.
         */
        private void initialize(final ApplicationModule networkModule, final AlreTiaInteractorsModule alreTiaInteractorsModule, final FilteredAppsModule filteredAppsModule, final AlreTiaLocatorModule appContextModule, final AlreTiaModule alreTiaModule) {
            this.applicationProvider = DoubleCheck.provider(ApplicationProvider.create(networkModule));
            // Takes applicationProvider, so this line must stay after it.
            this.packageManagerProvider = DoubleCheck.provider(PackageManagerProvider.create(networkModule, applicationProvider));
            this.alreTiaGatewayProvider = AlreTiaGatewayFactory.create(alreTiaModule, applicationProvider, packageManagerProvider);
            this.alreTiaPreferencesProvider = AlreTiaPreferencesFactory.create(alreTiaModule, applicationProvider);
            this.alreTiaRepositoryProvider = AlreTiaRepositoryFactory.create(alreTiaModule, applicationProvider, alreTiaPreferencesProvider);
            // Combines the gateway and the repository; preferences reach it only through the
            // repository provider.
            this.alreTiaInteractorProvider = AlreTiaInteractorFactory.create(alreTiaModule, alreTiaGatewayProvider, alreTiaRepositoryProvider);
            // Every app-list interactor below is built on alreTiaProvider. That provider
            // chains the gateway, preferences and repository providers, so it must come after
            // them.
            this.alreTiaProvider = AlreTiaServiceProvider.create(appContextModule, alreTiaInteractorProvider);
            // Each of the five interactors from here on takes only the interactors module and
            // alreTiaProvider.
            this.getAllAppsListInteractorProvider = GetAllAppsListInteractorProvider.create(alreTiaInteractorsModule, alreTiaProvider);
            this.appSelectedInteractorProvider = AppSelectedInteractorProvider.create(alreTiaInteractorsModule, alreTiaProvider);
            this.searchAppsByNameInteractorProvider = SearchAppsByNameInteractorProvider.create(alreTiaInteractorsModule, alreTiaProvider);
            this.searchAppsByPackageInteractorProvider = SearchAppsByPackageInteractorProvider.create(alreTiaInteractorsModule, alreTiaProvider);
            this.applyFilterToAppsInteractorProvider = ApplyFilterInteractorProvider.create(alreTiaInteractorsModule, alreTiaProvider);
            // Recommended filters and resources need only modules, but they must stay above the
            // gateway and applicable-filters lines that consume them.
            this.recommendedAppsFiltersProvider = RecommendedAppsFiltersProviderFactory.create(appContextModule);
            this.resourcesProvider = ResourcesProvider.create(networkModule);
            // Needs resourcesProvider, which is created on the line just above.
            this.filteredAppsGatewayProvider = FilteredAppsGatewayProvider.create(filteredAppsModule, alreTiaProvider, resourcesProvider);
            this.applicableFiltersInteractorProvider = ApplicableFiltersInteractorProvider.create(alreTiaInteractorsModule, alreTiaProvider, recommendedAppsFiltersProvider, filteredAppsGatewayProvider);
            this.multipleAppsSelectedInteractorProvider = MultipleAppsSelectedInteractorProvider.create(alreTiaInteractorsModule, alreTiaProvider);
        }

        /**
         * Stores alreTiaModule, then builds the providers. The other four modules are used only
         * inside initialize() and are not kept as fields.
         */
        private ComponentImpl(ApplicationModule networkModule, AlreTiaInteractorsModule alreTiaInteractorsModule, FilteredAppsModule filteredAppsModule, AlreTiaLocatorModule appContextModule, AlreTiaModule alreTiaModule) {
            this.alreTiaModule = alreTiaModule;

            initialize(networkModule, alreTiaInteractorsModule, filteredAppsModule, appContextModule, alreTiaModule);

        }

        /**
         * Static accessors read by ViewComponent. getAccountProvider returns appSelected,
         * getAuthProvider returns getAllAppsList, getTunnelProvider returns applicableFilters,
         * getRouteProvider returns applyFilterToApps, getAppListProvider returns
         * multipleAppsSelected, getStatusProvider returns searchAppsByName, and getConfigProvider
         * returns searchAppsByPackage.
         */
        static Provider getAccountProvider(ComponentImpl component) {
            return component.appSelectedInteractorProvider;
        }

        static Provider getAuthProvider(ComponentImpl component) {
            return component.getAllAppsListInteractorProvider;
        }

        static Provider getTunnelProvider(ComponentImpl component) {
            return component.applicableFiltersInteractorProvider;
        }

        static Provider getRouteProvider(ComponentImpl component) {
            return component.applyFilterToAppsInteractorProvider;
        }

        static Provider getAppListProvider(ComponentImpl component) {
            return component.multipleAppsSelectedInteractorProvider;
        }

        static Provider getStatusProvider(ComponentImpl component) {
            return component.searchAppsByNameInteractorProvider;
        }

        static Provider getConfigProvider(ComponentImpl component) {
            return component.searchAppsByPackageInteractorProvider;
        }

        /**
         * This returns a repository, not a Provider. Each call runs the module's provide methods
         * again directly instead of going through alreTiaRepositoryProvider.
         */
        static SplitTunnelRepository getPreferencesProvider(ComponentImpl component) {
            // InjectorComponent calls this twice per WhiteListManager injection, once for the
            // input and once for the output, so the repository factory runs twice per injection.
            return component.provideSettingsRepository();
        }

        /**
         * Gets the Application from applicationProvider and asks the module for preferences;
         * nothing here keeps the result between calls.
         */
        private SharedPreferences provideSharedPreferences() {
            return AlreTiaPreferencesFactory
                    .proxyProvideAlreTiaPreferences(alreTiaModule, (Application) applicationProvider.get());
        }

        /**
         * Builds the repository from the Application and newly provided preferences on each call.
         * This path bypasses alreTiaPreferencesProvider and alreTiaRepositoryProvider.
         */
        private SplitTunnelRepository provideSettingsRepository() {
            return AlreTiaRepositoryFactory
                    .proxyProvideAlreTiaRepository(alreTiaModule, (Application) applicationProvider.get(),
                            provideSharedPreferences());
        }

        /**
         * Each call creates a new ViewComponent, so each returned factory builds its own presenter
         * provider.
         */
        @Override
        public ViewComponentFactory getInjectorComponent() {
            return new ViewComponent(componentImpl);
        }

        @Override
        public AlreTiaInjector getViewComponentFactory() {
            // A new InjectorComponent is created per call, each with its own
            // AlreTiaRepositoriesModule.
            return new InjectorComponent(componentImpl);

        }
    }

    /**
     * Fills a WhiteListManager with an output and an input, each built from a repository requested
     * from the parent.
     */
    private static final class InjectorComponent implements AlreTiaInjector {      //Only inject()


        private final InjectorComponent injectorComponent = this;
        private final ComponentImpl componentImpl;

        /**
         * Created once per InjectorComponent and passed to both the exclusion provider and the
         * inclusion provider.
         */
        private final AlreTiaRepositoriesModule alreTiaRepositoriesModule;

        private InjectorComponent(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;

            this.alreTiaRepositoriesModule = new AlreTiaRepositoriesModule();
        }

        /**
         * Sets the output before the input. Each value comes from its own repository request, and
         * the method returns the same manager it received.
         */
        private WhiteListManager injectTunnelView(WhiteListManager whiteListManager) {
            WhiteListBinder.setWhiteListOutput(whiteListManager, provideHelper());
            WhiteListBinder.setWhiteListInput(whiteListManager, provideAlreTiaPresenter());

            return whiteListManager;
        }

        /**
         * Builds the WhiteListInput through ExclusionRepositoryProvider from a newly requested
         * repository.
         */
        private WhiteListInput provideAlreTiaPresenter() {
            return ExclusionRepositoryProvider
                    .provideExclusionRepository(alreTiaRepositoriesModule,
                            ComponentImpl.getPreferencesProvider(componentImpl));
        }

        /**
         * Builds the WhiteListOutput through InclusionRepositoryProvider, using a separate
         * repository request.
         */
        private WhiteListOutput provideHelper() {
            return InclusionRepositoryProvider
                    .provideInclusionRepository(alreTiaRepositoriesModule,
                            ComponentImpl.getPreferencesProvider(componentImpl));
        }

        /**
         * The returned manager is dropped; the manager is filled in place.
         */
        @Override
        public void inject(WhiteListManager whiteListManager) {
            injectTunnelView(whiteListManager);
        }
    }

    /**
     * Child of ComponentImpl that turns seven interactor providers into one AppsListPresenter
     * provider. It hands out ActivityInjectors, and all of them read that provider.
     */
    private static final class ViewComponent implements ViewComponentFactory {

        /**
         * Passed to each ActivityComponent so it can reach viewModelProvider.
         */
        private final ViewComponent viewComponent = this;
        private final ComponentImpl componentImpl;

        /**
         * A new factory per ViewComponent; initialize() builds the presenter provider from it.
         */
        private final AppsListPresenterFactory appsListPresenterFactory;

        /**
         * Set once by initialize() during construction; ActivityComponent reads it through
         * getViewModelProvider.
         */
        private Provider viewModelProvider;

        /**
         * Rejects a null holder, then returns a new ActivityComponent on each call; all of them
         * share this ViewComponent's viewModelProvider.
         */
        @Override
        public ActivityInjector create(ActivityHolder activityHolder) {
            Preconditions.checkNotNull(activityHolder);
            return new ActivityComponent(componentImpl, viewComponent, activityHolder);
        }

        /**
         * The factory must be assigned before initialize(), which reads it.
         */
        private ViewComponent(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;

            this.appsListPresenterFactory = new AppsListPresenterFactory();
            initialize();
        }

        static Provider getViewModelProvider(ViewComponent viewComponent) {
            return viewComponent.viewModelProvider;
        }

        /**
         * Arguments go to AppsListPresenterProvider.create in this order: getAllAppsList,
         * appSelected, searchAppsByName, searchAppsByPackage, applyFilterToApps,
         * applicableFilters, multipleAppsSelected. They are reached through the accessors getAuth,
         * getAccount, getStatus, getConfig, getRoute, getTunnel and getAppList.
         */
        private void initialize() {
            this.viewModelProvider = DoubleCheck.provider(AppsListPresenterProvider.create(appsListPresenterFactory, ComponentImpl.getAuthProvider(componentImpl), ComponentImpl.getAccountProvider(componentImpl), ComponentImpl.getStatusProvider(componentImpl), ComponentImpl.getConfigProvider(componentImpl), ComponentImpl.getRouteProvider(componentImpl), ComponentImpl.getTunnelProvider(componentImpl), ComponentImpl.getAppListProvider(componentImpl)));
        }
    }

    /**
     * Fills one AlreTiaActivity with a presenter taken from its parent ViewComponent.
     */
    private static final class ActivityComponent implements ActivityInjector {

        private final ActivityComponent activityComponent = this;
        private final ComponentImpl componentImpl;
        private final ViewComponent viewComponent;

        private ActivityComponent(ComponentImpl componentImpl, ViewComponent viewComponent, ActivityHolder activityHolder) {
            this.componentImpl = componentImpl;
            this.viewComponent = viewComponent;
        }

        @Override
        public void inject(AlreTiaActivity alreTiaActivity) {
            injectActivity(alreTiaActivity);
        }

        /**
         * Casts the raw provider's value to AppsListPresenter and sets it on the activity through
         * PresenterBinder. A provider that yields another type throws ClassCastException here.
         */
        private AlreTiaActivity injectActivity(AlreTiaActivity instance) {
            PresenterBinder
                    .injectPresenter(instance, (AppsListPresenter) ViewComponent
                            .getViewModelProvider(viewComponent)
                            .get());

            return instance;
        }
    }

}
