/*
 * Builds the dependency graph for the support screens in three layers. builder() collects the
 * application and network modules, build() fills in default instances for the four other modules
 * and creates ZendeskComponentImpl, which wires data-source, gateway and use-case providers once.
 * getComponent() creates a SubcomponentFactoryImpl whose presenter and view-model providers read
 * the component's providers through static accessors, and createSubcomponent(ActivityModule)
 * creates a ZendeskInjector per activity module. The injector's inject methods fill activities and
 * fragments with presenters, navigators, row adapters and ViewModelFactory instances drawn from
 * both outer layers, so the calls must go builder, build, getComponent, createSubcomponent, then
 * inject.
 */
package support.zendesk.injection;

import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment;
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity;
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileViewModel;
import com.vallazo.presentation.feature.support.phone.PhoneSupportViewModel;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity;

import java.util.Map;

import javax.inject.Provider;

import app.injection.ActivityHelperFactory;
import app.injection.ActivityModule;
import app.injection.ActivityViewModelFactory;
import app.injection.ApplicationModule;
import app.injection.AnalyticsProviderFactory;
import app.injection.ChatConfigProvider;
import app.injection.ChatConfigurationUseCaseFactory;
import app.injection.ChatRepositoryModule;
import app.injection.ChatRepositoryProvider;
import app.injection.ContactSupportGatewayFactory;
import app.injection.ContactSupportProvider;
import app.injection.ContactSupportProviderFactory;
import app.injection.DiagnosticsGatewayFactory;
import app.injection.DiagnosticsHeadersProvider;
import app.injection.DiagnosticsPathProvider;
import app.injection.DiagnosticsPathProviderFactory;
import app.injection.DiagnosticsProvider;
import app.injection.DiagnosticsReportGatewayFactory;
import app.injection.DiagnosticsTagsProvider;
import app.injection.FeatureModule;
import app.injection.GatewayModule;
import app.injection.HeaderGatewayFactory;
import app.injection.HeaderProviderFactory;
import app.injection.IssuesGatewayFactory;
import app.injection.IssuesProvider;
import app.injection.IssuesProviderFactory;
import app.injection.LocaleProviderFactory;
import app.injection.PhoneSupportGatewayFactory;
import app.injection.PhoneSupportProviderFactory;
import app.injection.PlatformResourceAccessorFactory;
import app.injection.ProviderModule;
import app.injection.ResourceLocatorFactory;
import app.injection.ResourcesFactory;
import app.injection.SupportFlowFactory;
import app.injection.SupportModule;
import app.injection.SupportRequestGatewayFactory;
import app.injection.SupportRequestProvider;
import app.injection.SupportRequestValidatorModule;
import app.injection.SupportRequestValidatorProvider;
import app.injection.SupportTagsGatewayFactory;
import app.injection.SupportTagsProviderFactory;
import app.injection.TicketFormFactory;
import app.injection.TicketUseCaseFactory;
import app.injection.UserConfigProvider;
import app.injection.UserConfigurationGatewayFactory;
import app.injection.UserConfigurationProviderFactory;
import app.injection.ValidatePhoneSupportFactory;

import app.support.SupportViewModel;
import app.support.SupportViewModelFactory;
import app.support.ui.SupportRequestViewModel;
import app.support.ui.SupportRequestViewModelFactory;

import app.list.RowAdapter;

import navigation.FeatureNavigator;

import di.internal.DoubleCheck;
import di.internal.MapBuilder;
import di.internal.Preconditions;

import injection3.ContactSupportMobileInjector;
import injection3.ContactSupportMobilePresenterFactory;

import owner.PresenterOwnerActivityInjector;
import owner.PresenterOwnerFragmentInjector;

import viewmodel.ViewModelFactory;

import presentation.QrContactSupportContract;
import presentation.support.di.PhoneSupportPresenterFactory;
import presentation.support.di.ZendeskPhoneSupportInjector;

import support.injectors.ZendeskDiagnosticFragmentInjector;
import support.injectors.ZendeskIssueMessageFragmentInjector;
import support.injectors.ZendeskRequestSupportSuccessFragmentInjector;
import support.injectors.ZendeskSelectIssueFragmentInjector;
import support.injectors.ZendeskSupportRequestActivityInjector;

import support3.SupportContract;
import support3.SupportMenuPresenter;
import support3.ZendeskMainMenuFragmentInjector;

/**
 * Holds no state of its own; being abstract it is never instantiated, and only builder() and the
 * nested classes are used.
 */
public abstract class DaggerZendeskComponent {

    /**
     * Each call returns a new Builder with all six module fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * appModule and networkModule have setters and are required by build(); leaving either
         * unset fails the requirement check there.
         */
        private ApplicationModule appModule;
        private ProviderModule networkModule;
        /**
         * These four modules have no setter in this Builder, so build() creates a new default
         * instance for each one.
         */
        private SupportModule supportModule;
        private ChatRepositoryModule chatRepositoryModule;
        private GatewayModule gatewayModule;
        private SupportRequestValidatorModule validatorModule;

        private Builder() {
        }

        /**
         * Passes the module through Preconditions.checkNotNull before storing it; calling again
         * replaces the earlier module.
         */
        public Builder appModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(ProviderModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Checks appModule, then networkModule with Preconditions.checkBuilderRequirement,
         * creating the optional modules in between. Each call creates a separate
         * ZendeskComponentImpl with its own providers, but defaults created by an earlier build()
         * stay in the Builder fields and are reused by later builds from the same Builder.
         */
        public ComponentProvider build() {
            Preconditions.checkBuilderRequirement(this.appModule, ApplicationModule.class);
            if (this.supportModule == null) {
                this.supportModule = new SupportModule();
            }

            if (this.chatRepositoryModule == null) {
                this.chatRepositoryModule = new ChatRepositoryModule();
            }

            Preconditions.checkBuilderRequirement(this.networkModule, ProviderModule.class);
            if (this.gatewayModule == null) {
                this.gatewayModule = new GatewayModule();
            }

            if (this.validatorModule == null) {
                this.validatorModule = new SupportRequestValidatorModule();
            }

            // Argument order must match the ZendeskComponentImpl constructor: app, support, chat
            // repository, network, gateway, validator; the network module sits fourth here.
            return new DaggerZendeskComponent.ZendeskComponentImpl(this.appModule, this.supportModule, this.chatRepositoryModule, this.networkModule, this.gatewayModule, this.validatorModule);
        }
    }

    /**
     * Root graph: every field is a Provider assigned once in initialize() and read by
     * SubcomponentFactoryImpl through the static accessors below.
     */
    private static final class ZendeskComponentImpl implements ComponentProvider {
        /**
         * Self-reference handed to every SubcomponentFactoryImpl that getComponent() creates.
         */
        private final ZendeskComponentImpl zendeskComponentImpl;
        private Provider supportRequestGatewayProvider;
        private Provider supportTagsSource;
        private Provider supportTagsGatewayProvider;
        private Provider diagnosticsPathSource;
        private Provider pathGatewayProvider;
        private Provider validatorProvider;
        private Provider supportRequestProvider;
        private Provider issuesSource;
        private Provider issuesGatewayProvider;
        private Provider issuesProvider;
        private Provider headerSource;
        private Provider headerGatewayProvider;
        private Provider diagnosticsHeadersProvider;
        private Provider resourcesSource;
        private Provider resourceAccessorProvider;
        private Provider userConfigurationSource;
        private Provider userConfigurationGatewayProvider;
        private Provider userConfigProvider;
        private Provider diagnosticsPathProvider;
        private Provider diagnosticsGatewayProvider;
        private Provider diagnosticsProvider;
        private Provider contactSupportSource;
        private Provider contactSupportGatewayProvider;
        private Provider contactSupportProvider;
        private Provider analyticsSource;
        private Provider localeSource;
        private Provider resourceLocatorProvider;
        private Provider chatRepositoryProvider;
        private Provider chatConfigProvider;
        private Provider diagnosticsTagsProvider;
        private Provider phoneSupportSource;
        private Provider phoneSupportGatewayProvider;
        private Provider validatePhoneSupportProvider;

        /**
         * Sets the self-reference first, then wires all providers; nothing here is ready until
         * initialize() returns.
         */
        private ZendeskComponentImpl(ApplicationModule appModuleParam, SupportModule supportModuleParam, ChatRepositoryModule chatRepositoryModuleParam, ProviderModule networkModuleParam, GatewayModule gatewayModuleParam, SupportRequestValidatorModule validatorModuleParam) {
            this.zendeskComponentImpl = this;
            this.initialize(appModuleParam, supportModuleParam, chatRepositoryModuleParam, networkModuleParam, gatewayModuleParam, validatorModuleParam);
        }

        /**
         * Order matters: each create call receives providers assigned on earlier lines, and fields
         * start as null, so moving a line above one of its inputs would pass null. Network-module
         * factories make raw sources, gateway-module factories wrap those sources, and
         * support-module factories combine gateways into the providers the accessors expose.
         */
        private void initialize(final ApplicationModule appModuleParam, final SupportModule supportModuleParam, final ChatRepositoryModule chatRepositoryModuleParam, final ProviderModule networkModuleParam, final GatewayModule gatewayModuleParam, final SupportRequestValidatorModule validatorModuleParam) {
            this.supportRequestGatewayProvider = SupportRequestGatewayFactory.create(gatewayModuleParam);
            // supportTagsSource feeds supportTagsGatewayProvider here and chatRepositoryProvider
            // further down.
            this.supportTagsSource = SupportTagsProviderFactory.create(networkModuleParam);
            this.supportTagsGatewayProvider = SupportTagsGatewayFactory.create(gatewayModuleParam, this.supportTagsSource);
            // diagnosticsPathSource is shared by pathGatewayProvider and
            // diagnosticsGatewayProvider, which wrap it through two different gateway factories.
            this.diagnosticsPathSource = DiagnosticsPathProviderFactory.create(networkModuleParam);
            this.pathGatewayProvider = DiagnosticsReportGatewayFactory.create(gatewayModuleParam, this.diagnosticsPathSource);
            this.validatorProvider = SupportRequestValidatorProvider.create(validatorModuleParam);
            // Needs three gateways plus the validator, so the four lines that assign them must
            // stay above this one.
            this.supportRequestProvider = SupportRequestProvider.create(supportModuleParam, this.supportRequestGatewayProvider, this.supportTagsGatewayProvider, this.pathGatewayProvider, this.validatorProvider);
            this.issuesSource = IssuesProviderFactory.create(networkModuleParam);
            this.issuesGatewayProvider = IssuesGatewayFactory.create(gatewayModuleParam, this.issuesSource);
            this.issuesProvider = IssuesProvider.create(supportModuleParam, this.issuesGatewayProvider);
            this.headerSource = HeaderProviderFactory.create(networkModuleParam);
            this.headerGatewayProvider = HeaderGatewayFactory.create(gatewayModuleParam, this.headerSource);
            // Combines pathGatewayProvider with headerGatewayProvider; pathGatewayProvider is also
            // reused by diagnosticsPathProvider and diagnosticsTagsProvider.
            this.diagnosticsHeadersProvider = DiagnosticsHeadersProvider.create(supportModuleParam, this.pathGatewayProvider, this.headerGatewayProvider);
            // Only resourcesSource and resourceLocatorProvider come from the application module;
            // resourcesSource is then passed to a network-module factory.
            this.resourcesSource = ResourcesFactory.create(appModuleParam);
            this.resourceAccessorProvider = PlatformResourceAccessorFactory.create(networkModuleParam, this.resourcesSource);
            this.userConfigurationSource = UserConfigurationProviderFactory.create(networkModuleParam);
            // userConfigurationGatewayProvider feeds both userConfigProvider and
            // chatConfigProvider.
            this.userConfigurationGatewayProvider = UserConfigurationGatewayFactory.create(gatewayModuleParam, this.userConfigurationSource);
            this.userConfigProvider = UserConfigProvider.create(supportModuleParam, this.userConfigurationGatewayProvider);
            this.diagnosticsPathProvider = DiagnosticsPathProvider.create(supportModuleParam, this.pathGatewayProvider);
            this.diagnosticsGatewayProvider = DiagnosticsGatewayFactory.create(gatewayModuleParam, this.diagnosticsPathSource);
            this.diagnosticsProvider = DiagnosticsProvider.create(supportModuleParam, this.diagnosticsGatewayProvider);
            this.contactSupportSource = ContactSupportProviderFactory.create(networkModuleParam);
            this.contactSupportGatewayProvider = ContactSupportGatewayFactory.create(gatewayModuleParam, this.contactSupportSource);
            this.contactSupportProvider = ContactSupportProvider.create(supportModuleParam, this.contactSupportGatewayProvider);
            this.analyticsSource = AnalyticsProviderFactory.create(networkModuleParam);
            this.localeSource = LocaleProviderFactory.create(networkModuleParam);
            // The only provider in this component wrapped with DoubleCheck.provider; its sole
            // consumer is chatRepositoryProvider.
            this.resourceLocatorProvider = DoubleCheck.provider(ResourceLocatorFactory.create(appModuleParam));
            // Mixes inputs from three modules: localeSource, supportTagsSource and
            // resourceLocatorProvider.
            this.chatRepositoryProvider = ChatRepositoryProvider.create(chatRepositoryModuleParam, this.localeSource, this.supportTagsSource, this.resourceLocatorProvider);
            this.chatConfigProvider = ChatConfigProvider.create(supportModuleParam, this.chatRepositoryProvider, this.userConfigurationGatewayProvider);
            this.diagnosticsTagsProvider = DiagnosticsTagsProvider.create(supportModuleParam, this.pathGatewayProvider, this.supportTagsGatewayProvider);
            this.phoneSupportSource = PhoneSupportProviderFactory.create(networkModuleParam);
            this.phoneSupportGatewayProvider = PhoneSupportGatewayFactory.create(gatewayModuleParam, this.phoneSupportSource);
            // Last assignment; since build() returns the component only after initialize() ends,
            // the accessors always see every field set.
            this.validatePhoneSupportProvider = ValidatePhoneSupportFactory.create(supportModuleParam, this.phoneSupportGatewayProvider);
        }

        /**
         * Each call makes a new SubcomponentFactoryImpl with its own feature providers, so the
         * DoubleCheck-wrapped providers there are not shared between two results of
         * getComponent().
         */
        @Override
        public SubcomponentFactory getComponent() {
            return new SubcomponentFactoryImpl(this.zendeskComponentImpl);
        }

        /**
         * Static accessors through which SubcomponentFactoryImpl reads this component's providers;
         * each returns the field as set by initialize().
         */
        static Provider getDiagnosticsProvider(ZendeskComponentImpl impl) {
            return impl.diagnosticsProvider;
        }

        static Provider getDiagnosticsPathProvider(ZendeskComponentImpl impl) {
            return impl.diagnosticsPathProvider;
        }

        static Provider getDiagnosticsHeadersProvider(ZendeskComponentImpl impl) {
            return impl.diagnosticsHeadersProvider;
        }

        static Provider getContactSupportProvider(ZendeskComponentImpl impl) {
            return impl.contactSupportProvider;
        }

        static Provider getAnalyticsSource(ZendeskComponentImpl impl) {
            return impl.analyticsSource;
        }

        static Provider getSupportRequestProvider(ZendeskComponentImpl impl) {
            return impl.supportRequestProvider;
        }

        static Provider getResourceAccessorProvider(ZendeskComponentImpl impl) {
            return impl.resourceAccessorProvider;
        }

        static Provider getDiagnosticsTagsProvider(ZendeskComponentImpl impl) {
            return impl.diagnosticsTagsProvider;
        }

        static Provider getChatConfigProvider(ZendeskComponentImpl impl) {
            return impl.chatConfigProvider;
        }

        static Provider getIssuesProvider(ZendeskComponentImpl impl) {
            return impl.issuesProvider;
        }

        static Provider getUserConfigProvider(ZendeskComponentImpl impl) {
            return impl.userConfigProvider;
        }

        static Provider getValidatePhoneSupportProvider(ZendeskComponentImpl impl) {
            return impl.validatePhoneSupportProvider;
        }
    }

    /**
     * Per-activity injector: owns a navigator provider and a row-adapter provider built from its
     * ActivityModule, and takes presenters and view-model factories from the
     * SubcomponentFactoryImpl that created it.
     */
    private static final class ZendeskInjector implements ZendeskViewInjector {
        private final ZendeskComponentImpl componentImpl;
        private final SubcomponentFactoryImpl subcomponentFactoryImpl;
        private final ZendeskInjector zendeskInjector;
        private Provider featureNavigatorProvider;
        private Provider rowAdapterProvider;

        /**
         * Both providers are wrapped with DoubleCheck.provider; injectMainMenu and
         * injectPhoneSupport read featureNavigatorProvider through the same Provider object.
         */
        private void initialize(ActivityModule activityModuleParam) {
            this.featureNavigatorProvider = DoubleCheck.provider(ActivityHelperFactory.create(activityModuleParam));
            this.rowAdapterProvider = DoubleCheck.provider(ActivityViewModelFactory.create(activityModuleParam));
        }

        /**
         * subcomponentFactoryImpl must be assigned before any inject method runs, since every
         * inject path reads it; initialize() only needs the module argument.
         */
        private ZendeskInjector(ZendeskComponentImpl componentImpl, SubcomponentFactoryImpl subcomponentFactoryImpl, ActivityModule activityModuleParam) {
            this.zendeskInjector = this;
            this.componentImpl = componentImpl;
            this.subcomponentFactoryImpl = subcomponentFactoryImpl;
            this.initialize(activityModuleParam);
        }

        /**
         * Each public inject method forwards to a private helper that sets the dependencies and
         * returns the same instance, which the public method discards.
         */
        @Override
        public void injectMainMenuFragment(ZendeskMainMenuFragment fragment) {
            this.injectMainMenu(fragment);
        }

        @Override
        public void injectSelectIssueFragment(ZendeskSelectIssueFragment fragment) {
            this.injectSelectIssue(fragment);
        }

        @Override
        public void injectRequestSupportSuccessFragment(ZendeskRequestSupportSuccessFragment fragment) {
            this.injectRequestSupportSuccess(fragment);
        }

        @Override
        public void injectContactSupportMobileActivity(ContactSupportMobileActivity activity) {
            this.injectContactSupportMobile(activity);
        }

        @Override
        public void injectSupportRequestActivity(ZendeskSupportRequestActivity activity) {
            this.injectSupportRequest(activity);
        }

        @Override
        public void injectModuleMainMenuActivity(ZendeskModuleMainMenuActivity activity) {
            this.injectModuleMainMenu(activity);
        }

        @Override
        public void injectIssueMessageFragment(ZendeskIssueMessageFragment fragment) {
            this.injectIssueMessage(fragment);
        }

        @Override
        public void injectModuleQrContactSupportActivity(ZendeskModuleQrContactSupportActivity activity) {
            this.injectModuleQrContactSupport(activity);
        }

        @Override
        public void injectPhoneSupportActivity(ZendeskPhoneSupportActivity activity) {
            this.injectPhoneSupport(activity);
        }

        @Override
        public void injectDiagnosticFragment(ZendeskDiagnosticFragment fragment) {
            this.injectDiagnostic(fragment);
        }

        /**
         * The presenter comes from the factory's supportFlowProvider and is cast to
         * SupportMenuPresenter; a value of another type fails here with ClassCastException.
         */
        private ZendeskMainMenuFragment injectMainMenu(ZendeskMainMenuFragment instance) {
            PresenterOwnerFragmentInjector.injectPresenter(instance, (SupportMenuPresenter) SubcomponentFactoryImpl.getSupportFlowProvider(this.subcomponentFactoryImpl).get());
            ZendeskMainMenuFragmentInjector.injectNavigator(instance, (FeatureNavigator) this.featureNavigatorProvider.get());
            return instance;
        }

        /**
         * getViewModelFactory builds a new ViewModelFactory with a new four-entry map on every
         * inject call, so two screens never receive the same factory object.
         */
        private ZendeskSelectIssueFragment injectSelectIssue(ZendeskSelectIssueFragment instance) {
            ZendeskSelectIssueFragmentInjector.injectViewModelFactory(instance, SubcomponentFactoryImpl.getViewModelFactory(this.subcomponentFactoryImpl));
            return instance;
        }

        private ZendeskRequestSupportSuccessFragment injectRequestSupportSuccess(ZendeskRequestSupportSuccessFragment instance) {
            ZendeskRequestSupportSuccessFragmentInjector.injectViewModelFactory(instance, SubcomponentFactoryImpl.getViewModelFactory(this.subcomponentFactoryImpl));
            return instance;
        }

        private ContactSupportMobileActivity injectContactSupportMobile(ContactSupportMobileActivity instance) {
            ContactSupportMobileInjector.injectViewModelFactory(instance, SubcomponentFactoryImpl.getViewModelFactory(this.subcomponentFactoryImpl));
            return instance;
        }

        private ZendeskSupportRequestActivity injectSupportRequest(ZendeskSupportRequestActivity instance) {
            ZendeskSupportRequestActivityInjector.injectViewModelFactory(instance, SubcomponentFactoryImpl.getViewModelFactory(this.subcomponentFactoryImpl));
            return instance;
        }

        /**
         * The ticketFormProvider value is cast to SupportContract and set as the activity's
         * presenter.
         */
        private ZendeskModuleMainMenuActivity injectModuleMainMenu(ZendeskModuleMainMenuActivity instance) {
            PresenterOwnerActivityInjector.injectPresenter(instance, (SupportContract) SubcomponentFactoryImpl.getTicketFormProvider(this.subcomponentFactoryImpl).get());
            return instance;
        }

        private ZendeskIssueMessageFragment injectIssueMessage(ZendeskIssueMessageFragment instance) {
            ZendeskIssueMessageFragmentInjector.injectViewModelFactory(instance, SubcomponentFactoryImpl.getViewModelFactory(this.subcomponentFactoryImpl));
            return instance;
        }

        /**
         * The supportRequestUseCaseProvider value is cast to QrContactSupportContract and set as
         * the activity's presenter.
         */
        private ZendeskModuleQrContactSupportActivity injectModuleQrContactSupport(ZendeskModuleQrContactSupportActivity instance) {
            PresenterOwnerActivityInjector.injectPresenter(instance, (QrContactSupportContract) SubcomponentFactoryImpl.getSupportRequestUseCaseProvider(this.subcomponentFactoryImpl).get());
            return instance;
        }

        /**
         * Takes three dependencies: a new ViewModelFactory plus the row adapter and navigator from
         * this injector's own providers.
         */
        private ZendeskPhoneSupportActivity injectPhoneSupport(ZendeskPhoneSupportActivity instance) {
            ZendeskPhoneSupportInjector.injectViewModelFactory(instance, SubcomponentFactoryImpl.getViewModelFactory(this.subcomponentFactoryImpl));
            ZendeskPhoneSupportInjector.injectRowAdapter(instance, (RowAdapter) this.rowAdapterProvider.get());
            ZendeskPhoneSupportInjector.injectNavigator(instance, (FeatureNavigator) this.featureNavigatorProvider.get());
            return instance;
        }

        private ZendeskDiagnosticFragment injectDiagnostic(ZendeskDiagnosticFragment instance) {
            ZendeskDiagnosticFragmentInjector.injectViewModelFactory(instance, SubcomponentFactoryImpl.getViewModelFactory(this.subcomponentFactoryImpl));
            return instance;
        }
    }

    /**
     * Feature layer: builds presenter and view-model providers from a FeatureModule it creates
     * itself and from the component's providers, and creates injectors that share them.
     */
    private static final class SubcomponentFactoryImpl implements SubcomponentFactory {
        private final FeatureModule featureModule;
        private final ZendeskComponentImpl componentImpl;
        /**
         * Self-reference handed to every ZendeskInjector that createSubcomponent returns.
         */
        private final SubcomponentFactoryImpl subcomponentFactoryImpl;
        private Provider ticketFormProvider;
        private Provider supportRequestUseCaseProvider;
        private Provider supportViewModelFactory;
        private Provider contactSupportMobilePresenterFactory;
        private Provider phoneSupportPresenterFactory;
        private Provider tvSupportViewModelFactory;
        private Provider supportFlowProvider;
        private Provider chatConfigurationUseCaseProvider;

        /**
         * ticketFormProvider, supportRequestUseCaseProvider, supportFlowProvider and
         * chatConfigurationUseCaseProvider are wrapped with DoubleCheck.provider; the four
         * view-model providers are not, and are reached only through buildViewModelMap.
         */
        private void initialize() {
            this.ticketFormProvider = DoubleCheck.provider(TicketFormFactory.create(this.featureModule));
            this.supportRequestUseCaseProvider = DoubleCheck.provider(TicketUseCaseFactory.create(this.featureModule));
            this.supportViewModelFactory = SupportViewModelFactory.create(ZendeskComponentImpl.getSupportRequestProvider(this.componentImpl), ZendeskComponentImpl.getIssuesProvider(this.componentImpl), ZendeskComponentImpl.getDiagnosticsHeadersProvider(this.componentImpl), ZendeskComponentImpl.getResourceAccessorProvider(this.componentImpl), ZendeskComponentImpl.getUserConfigProvider(this.componentImpl));
            this.contactSupportMobilePresenterFactory = ContactSupportMobilePresenterFactory.create(ZendeskComponentImpl.getIssuesProvider(this.componentImpl), ZendeskComponentImpl.getDiagnosticsHeadersProvider(this.componentImpl), ZendeskComponentImpl.getDiagnosticsPathProvider(this.componentImpl), ZendeskComponentImpl.getSupportRequestProvider(this.componentImpl), ZendeskComponentImpl.getDiagnosticsProvider(this.componentImpl));
            this.phoneSupportPresenterFactory = PhoneSupportPresenterFactory.create(ZendeskComponentImpl.getContactSupportProvider(this.componentImpl), ZendeskComponentImpl.getAnalyticsSource(this.componentImpl));
            this.tvSupportViewModelFactory = SupportRequestViewModelFactory.create(ZendeskComponentImpl.getSupportRequestProvider(this.componentImpl), ZendeskComponentImpl.getUserConfigProvider(this.componentImpl));
            this.supportFlowProvider = DoubleCheck.provider(SupportFlowFactory.create(this.featureModule, ZendeskComponentImpl.getAnalyticsSource(this.componentImpl), ZendeskComponentImpl.getChatConfigProvider(this.componentImpl), ZendeskComponentImpl.getDiagnosticsTagsProvider(this.componentImpl), ZendeskComponentImpl.getValidatePhoneSupportProvider(this.componentImpl), ZendeskComponentImpl.getUserConfigProvider(this.componentImpl)));
            this.chatConfigurationUseCaseProvider = DoubleCheck.provider(ChatConfigurationUseCaseFactory.create(this.featureModule, ZendeskComponentImpl.getChatConfigProvider(this.componentImpl), ZendeskComponentImpl.getAnalyticsSource(this.componentImpl), ZendeskComponentImpl.getUserConfigProvider(this.componentImpl)));
        }

        /**
         * componentImpl and featureModule must be assigned before initialize(), which reads both;
         * the FeatureModule is created here rather than supplied by the Builder.
         */
        private SubcomponentFactoryImpl(ZendeskComponentImpl componentImpl) {
            this.subcomponentFactoryImpl = this;
            this.componentImpl = componentImpl;
            this.featureModule = new FeatureModule();
            this.initialize();
        }

        /**
         * Passes the module to Preconditions.checkNotNull, then returns a new injector on each
         * call; all injectors from this factory share its providers.
         */
        @Override
        public ZendeskViewInjector createSubcomponent(ActivityModule activityModuleParam) {
            Preconditions.checkNotNull(activityModuleParam);
            return new ZendeskInjector(this.componentImpl, this.subcomponentFactoryImpl, activityModuleParam);
        }

        static Provider getSupportFlowProvider(SubcomponentFactoryImpl impl) {
            return impl.supportFlowProvider;
        }

        static Provider getTicketFormProvider(SubcomponentFactoryImpl impl) {
            return impl.ticketFormProvider;
        }

        static Provider getSupportRequestUseCaseProvider(SubcomponentFactoryImpl impl) {
            return impl.supportRequestUseCaseProvider;
        }

        /**
         * Delegates to createViewModelFactory, so every call yields a new ViewModelFactory.
         */
        static ViewModelFactory getViewModelFactory(SubcomponentFactoryImpl impl) {
            return impl.createViewModelFactory();
        }

        /**
         * Maps each view-model class to its provider: SupportViewModel,
         * ContactSupportMobileViewModel, PhoneSupportViewModel and SupportRequestViewModel; 4
         * equals the number of entries put.
         */
        private Map buildViewModelMap() {
            return MapBuilder.newMapBuilder(4).put(SupportViewModel.class, this.supportViewModelFactory).put(ContactSupportMobileViewModel.class, this.contactSupportMobilePresenterFactory).put(PhoneSupportViewModel.class, this.phoneSupportPresenterFactory).put(SupportRequestViewModel.class, this.tvSupportViewModelFactory).build();
        }

        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(this.buildViewModelMap());
        }
    }
}
