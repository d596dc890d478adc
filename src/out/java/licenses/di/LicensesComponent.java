/*
 * Wires the license screens' dependencies. Builder takes an AppComponent and creates LicenseModule
 * and SharedModule itself; injectorFactory then yields injectors that put presenters into
 * CustomWebViewActivity and SoftwareLicensesActivity. The license list presenter comes from a
 * chain: AppComponent and SharedModule feed ProviderFactory, that provider and LicenseModule feed
 * ObtainLicensesUseCaseFactory, and LicenseListPresenterFactory takes the result with a
 * PresenterModule. Nothing in this class stores what the factories return, so each injection runs
 * the chain again.
 */
package licenses.di;

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity;

import di.internal.Preconditions;
import licenselist.LicenseListPresenter;
import licenselist.SoftwareLicensesActivityInjector;
import licensing.ObtainSoftwareLicensesUseCase;
import modules.ActivityModule;
import modules.ActivityModuleFactory;
import modules.AppComponent;
import modules.AppDependencyFactory;
import modules.LicenseListPresenterFactory;
import modules.LicenseModule;
import modules.ObtainLicensesUseCaseFactory;
import modules.PresenterModule;
import modules.ProviderFactory;
import modules.SharedModule;
import modules.UnusedModule;
import modules.WebViewPresenterFactory;
import app.owner.OwnerActivityInjector;
import provider.Provider;

public final class LicensesComponent implements ComponentProvider{
    private final SharedModule sharedModule;
    private final LicenseModule licenseModule; //library的dependency
    private final AppComponent appComponent; //application的dependency

    private LicensesComponent(LicenseModule licenseModule,
                              SharedModule sharedModule,
                              AppComponent appComponent) {
        this.appComponent = appComponent;
        this.sharedModule = sharedModule;
        this.licenseModule = licenseModule;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new InjectorFactoryImpl with its own PresenterModule, so injectors from
     * different calls do not share one.
     */
    @Override
    public InjectorFactory injectorFactory() {
        return new InjectorFactoryImpl();
    }

    private final class InjectorFactoryImpl implements InjectorFactory {

        /**
         * Holds a PresenterModule; both the web view and the license list presenters are built
         * from it.
         */
        private final PresenterModule activityModule = new PresenterModule();

        @Override
        public ActivityInjector createInjector(ActivityModule module) {
            Preconditions.b(module);
            return new ActivityInjectorImpl(module);
        }

        /**
         * Calls provideRepository on every call and combines the result with this factory's
         * PresenterModule.
         */
        private LicenseListPresenter provideDependency() {
            return LicenseListPresenterFactory.provide(activityModule, provideRepository());
        }

        private final class ActivityInjectorImpl implements ActivityInjector {

            private final ActivityModule module;

            private ActivityInjectorImpl(ActivityModule module) {
                this.module = module;
            }

            @Override
            public void injectWebView(CustomWebViewActivity ownerActivity) {
                injectWebViewMembers(ownerActivity);
            }

            private CustomWebViewActivity injectWebViewMembers(CustomWebViewActivity instance) {
                OwnerActivityInjector.injectPresenter(instance, WebViewPresenterFactory.provide(activityModule));
                return instance;
            }

            @Override
            public void injectLicenses(SoftwareLicensesActivity ownerActivity) {
                injectLicensesMembers(ownerActivity);
            }

            /**
             * The presenter is injected first, then the dependency built from the ActivityModule
             * given to createInjector.
             */
            private SoftwareLicensesActivity injectLicensesMembers(SoftwareLicensesActivity instance) {
                OwnerActivityInjector.injectPresenter(instance, provideDependency());
                SoftwareLicensesActivityInjector.injectDependency(instance, ActivityModuleFactory.provide(module));
                return instance;
            }
        }
    }

    /**
     * Combines the SharedModule with the dependency that AppDependencyFactory takes from
     * appComponent.
     */
    private Provider provideUseCase() {
        Provider p = ProviderFactory.provide(sharedModule, AppDependencyFactory.provide(appComponent));
        return p;
    }

    private ObtainSoftwareLicensesUseCase provideRepository() {
        return ObtainLicensesUseCaseFactory.provide(licenseModule, provideUseCase());
    }

    public static final class Builder {
        /**
         * No setter assigns it, so build always fills it with a new LicenseModule;
         * presenterModule, which holds a SharedModule, works the same way.
         */
        private LicenseModule licenseModule;
        private SharedModule presenterModule;
        private AppComponent component;

        private Builder() {

        }

        //只做非空检查，不保存该module
        public Builder setLicenseModule(UnusedModule licenseModule) {
            Preconditions.b(licenseModule);
            return this;
        }

        /**
         * The only value build takes from outside; it goes to Preconditions.a with
         * AppComponent.class before the component is constructed.
         */
        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.b(component);
            return this;
        }

        /**
         * Calling build twice reuses the modules created the first time, because the null checks
         * then find them set.
         */
        public ComponentProvider build() {
            if (licenseModule == null) {
                this.licenseModule = new LicenseModule();
            }

            if (presenterModule == null) {
                this.presenterModule = new SharedModule();
            }

            Preconditions.a(component, AppComponent.class);
            return new LicensesComponent(licenseModule, presenterModule, component);
        }
    }
}
