/*
 * Implements the support graph as a web of javax.inject Providers held in fields. The Builder
 * takes AppModule and ProviderModule and creates the other five modules itself, and initialize
 * wires each module factory to the providers it draws on. A get() on a screen-level provider walks
 * that web from provider-module sources through gateways, the repository, the validator and the
 * interactors up to view models and presenters. plus opens a ViewComponentImpl whose inject
 * methods give each screen a presenter, a ViewModelFactory over a class-keyed map, or the
 * activity's navigator and adapter.
 */
package com.vallazo.presentation.di.component;

import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.gateway.DiagnosticsPathGateway;
import com.vallazo.application.gateway.HeaderGateway;
import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.gateway.SupportIssuesGateway;
import com.vallazo.application.gateway.SupportRequestGateway;
import com.vallazo.application.gateway.SupportTagsGateway;
import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.interactor.ClearDiagnosticsContract;
import com.vallazo.application.interactor.GetLogsContract;
import com.vallazo.application.interactor.GetTicketConfigurationContract;
import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.ValidatePhoneSupportContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract;
import com.vallazo.application.interactor.support.RetrieveIssuesContract;
import com.vallazo.application.provider.AnalyticsProvider;
import com.vallazo.application.provider.ContactSupportProvider;
import com.vallazo.application.provider.DiagnosticsPathProvider;
import com.vallazo.application.provider.HeaderProvider;
import com.vallazo.application.provider.PhoneSupportProvider;
import com.vallazo.application.provider.SupportIssuesProvider;
import com.vallazo.application.provider.SupportTagsProvider;
import com.vallazo.application.provider.TagInformationProvider;
import com.vallazo.application.provider.UserConfigurationProvider;
import com.vallazo.application.repository.ChatConfigurationRepository;
import com.vallazo.application.value.validator.SupportRequestValidator;
import com.vallazo.implementation.CustomResourcesProvider;
import com.vallazo.implementation.ZenDeskModule;
import com.vallazo.presentation.di.factory.ViewModelFactory;
import com.vallazo.presentation.di.module.*;
import com.vallazo.presentation.feature.menu.MainMenuContract;
import com.vallazo.presentation.feature.menu.MainMenuPreferenceContract;
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment;
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment_MembersInjector;
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity;
import com.vallazo.presentation.feature.qr.QrContactSupportContract;
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity_MembersInjector;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileViewModel;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileViewModel_Factory;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity_MembersInjector;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportViewModel;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportViewModel_Factory;
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment_MembersInjector;
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity;
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity_MembersInjector;
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel;
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel_Factory;
import com.vallazo.presentation.navigation.FeatureNavigator;
import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * The support module's graph, in the shape Dagger gives it: nothing is scoped, so each get() builds
 * anew; a ViewComponent keeps one navigator and one phone list adapter for its activity.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // One provider per binding, assigned once from the constructor through initialize; the factories
  // keep references to one another, so these fields form the graph itself rather than holding
  // built objects.
  private Provider<Resources> provideResourcesProvider;
  private Provider<ZenDeskModule.Configure> providesConfigurationProvider;
  private Provider<AnalyticsProvider> providesAnalyticsProvider;
  private Provider<ContactSupportProvider> providesContactSupportProvider;
  private Provider<CustomResourcesProvider> providesCustomResourcesProvider;
  private Provider<HeaderProvider> providesHeaderProvider;
  private Provider<SupportIssuesProvider> providesIssuesProvider;
  private Provider<DiagnosticsPathProvider> providesLogProvider;
  private Provider<PhoneSupportProvider> providesPhoneSupportProvider;
  private Provider<SupportTagsProvider> providesSupportTagsProvider;
  private Provider<TagInformationProvider> providesTagProvider;
  private Provider<UserConfigurationProvider> providesUserConfigurationProvider;
  // Gateway providers each wrap one provider-module source, except the support request gateway,
  // whose factory takes only its module; the clear-diagnostics and diagnostics-path gateways both
  // draw on the same log provider.
  private Provider<SupportTagsGateway> provideSupportTagsGatewayProvider;
  private Provider<DiagnosticsGateway> providesClearDiagnosticsGatewayProvider;
  private Provider<ContactSupportGateway> providesContactSupportGatewayProvider;
  private Provider<DiagnosticsPathGateway> providesDiagnosticsPathGatewayProvider;
  private Provider<HeaderGateway> providesHeaderGatewayProvider;
  private Provider<PhoneSupportGateway> providesPhoneSupportGatewayProvider;
  private Provider<SupportIssuesGateway> providesSupportIssuesGatewayProvider;
  private Provider<SupportRequestGateway> providesSupportRequestGatewayProvider;
  private Provider<UserConfigurationGateway> providesUserConfigurationGatewayProvider;
  // The chat configuration repository draws on three providers: tag information, support tags and
  // AppModule's configuration.
  private Provider<ChatConfigurationRepository> providesChatConfigurationRepositoryProvider;
  private Provider<SupportRequestValidator> providesSupportRequestValidatorProvider;
  // Interactor providers sit between the gateways and the screens; only view model and presenter
  // factories read them, never ViewComponentImpl directly.
  private Provider<ClearDiagnosticsContract.Interactor> getClearDiagnosticsInteractorProvider;
  private Provider<RetrieveDiagnosticsPathContract.Interactor> getDiagnosticsPathInteractorProvider;
  private Provider<GetLogsContract.Interactor> getLogsInteractorProvider;
  private Provider<RetrieveContactSupportPhoneEntriesContract.Interactor> provideRetrieveContactSupportPhoneEntriesInteractorProvider;
  private Provider<CreateSupportRequestContract.Interactor> providesCreateSupportRequestInteractorProvider;
  private Provider<GetTicketConfigurationContract.Interactor> providesGetTicketConfigurationInteractorProvider;
  private Provider<RetrieveChatConfigurationContract.Interactor> providesRetrieveChatConfigurationContractProvider;
  private Provider<RetrieveIssuesContract.Interactor> providesRetrieveIssuesInteractorProvider;
  private Provider<RetrieveUserConfigurationContract.Interactor> providesRetrieveUserEmailInteractorProvider;
  private Provider<ValidatePhoneSupportContract.Interactor> providesValidatePhoneSupportInteractorProvider;
  // These three are reached only through the class-keyed map built in
  // mapOfClassOfAndProviderOfViewModel.
  private Provider<ContactSupportMobileViewModel> contactSupportMobileViewModelProvider;
  private Provider<ZendeskPhoneSupportViewModel> zendeskPhoneSupportViewModelProvider;
  private Provider<ZendeskSupportRequestViewModel> zendeskSupportRequestViewModelProvider;
  // The inject methods read these presenter providers, except the main menu preference presenter,
  // whose provider goes to the fragment's members injector as a provider rather than as a
  // presenter.
  private Provider<MainMenuPreferenceContract.Presenter> providesMainMenuPreferencePresenterProvider;
  private Provider<MainMenuContract.Presenter> providesMainMenuPresenterProvider;
  private Provider<QrContactSupportContract.Presenter> providesQrCodeSupportPresenterProvider;

  // Private, so instances come only from Builder.build, which has already checked the two outside
  // modules.
  private DaggerApplicationComponent(AppModule appModule, ProviderModule providerModule,
      GatewayModule gatewayModule, InteractorModule interactorModule,
      RepositoryModule repositoryModule, ValidatorModule validatorModule,
      PresenterModule presenterModule) {
    initialize(appModule, providerModule, gatewayModule, interactorModule, repositoryModule,
        validatorModule, presenterModule);
  }

  // Entry point: nothing is built until build() is called on the returned builder.
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the provider fields assigned above it, so the order of these lines is the
   * order of the graph.
   */
  private void initialize(AppModule appModule, ProviderModule providerModule,
      GatewayModule gatewayModule, InteractorModule interactorModule,
      RepositoryModule repositoryModule, ValidatorModule validatorModule,
      PresenterModule presenterModule) {
    // Resources come from AppModule and feed only the custom resources provider below.
    this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(appModule);
    // The module configuration from AppModule reaches only the chat configuration repository.
    this.providesConfigurationProvider = AppModule_ProvidesConfigurationFactory.create(appModule);
    this.providesAnalyticsProvider = ProviderModule_ProvidesAnalyticsProviderFactory.create(providerModule);
    this.providesContactSupportProvider = ProviderModule_ProvidesContactSupportProviderFactory.create(providerModule);
    // The one provider-module binding that needs something from elsewhere in the graph: it takes
    // the Resources provider.
    this.providesCustomResourcesProvider = ProviderModule_ProvidesCustomResourcesProviderFactory.create(providerModule, provideResourcesProvider);
    this.providesHeaderProvider = ProviderModule_ProvidesHeaderProviderFactory.create(providerModule);
    this.providesIssuesProvider = ProviderModule_ProvidesIssuesProviderFactory.create(providerModule);
    this.providesLogProvider = ProviderModule_ProvidesLogProviderFactory.create(providerModule);
    this.providesPhoneSupportProvider = ProviderModule_ProvidesPhoneSupportProviderFactory.create(providerModule);
    this.providesSupportTagsProvider = ProviderModule_ProvidesSupportTagsProviderFactory.create(providerModule);
    this.providesTagProvider = ProviderModule_ProvidesTagProviderFactory.create(providerModule);
    this.providesUserConfigurationProvider = ProviderModule_ProvidesUserConfigurationProviderFactory.create(providerModule);
    this.provideSupportTagsGatewayProvider = GatewayModule_ProvideSupportTagsGatewayFactory.create(gatewayModule, providesSupportTagsProvider);
    // Shares providesLogProvider with the diagnostics-path gateway below, so both gateways sit on
    // the same log binding.
    this.providesClearDiagnosticsGatewayProvider = GatewayModule_ProvidesClearDiagnosticsGatewayFactory.create(gatewayModule, providesLogProvider);
    this.providesContactSupportGatewayProvider = GatewayModule_ProvidesContactSupportGatewayFactory.create(gatewayModule, providesContactSupportProvider);
    this.providesDiagnosticsPathGatewayProvider = GatewayModule_ProvidesDiagnosticsPathGatewayFactory.create(gatewayModule, providesLogProvider);
    this.providesHeaderGatewayProvider = GatewayModule_ProvidesHeaderGatewayFactory.create(gatewayModule, providesHeaderProvider);
    this.providesPhoneSupportGatewayProvider = GatewayModule_ProvidesPhoneSupportGatewayFactory.create(gatewayModule, providesPhoneSupportProvider);
    this.providesSupportIssuesGatewayProvider = GatewayModule_ProvidesSupportIssuesGatewayFactory.create(gatewayModule, providesIssuesProvider);
    // Takes no source from the provider module; the gateway module's method builds it from nothing
    // else in the graph.
    this.providesSupportRequestGatewayProvider = GatewayModule_ProvidesSupportRequestGatewayFactory.create(gatewayModule);
    this.providesUserConfigurationGatewayProvider = GatewayModule_ProvidesUserConfigurationGatewayFactory.create(gatewayModule, providesUserConfigurationProvider);
    this.providesChatConfigurationRepositoryProvider = RepositoryModule_ProvidesChatConfigurationRepositoryFactory.create(repositoryModule, providesTagProvider, providesSupportTagsProvider, providesConfigurationProvider);
    // The request validator needs nothing else in the graph, and only the create-support-request
    // interactor reads it.
    this.providesSupportRequestValidatorProvider = ValidatorModule_ProvidesSupportRequestValidatorFactory.create(validatorModule);
    this.getClearDiagnosticsInteractorProvider = InteractorModule_GetClearDiagnosticsInteractorFactory.create(interactorModule, providesClearDiagnosticsGatewayProvider);
    this.getDiagnosticsPathInteractorProvider = InteractorModule_GetDiagnosticsPathInteractorFactory.create(interactorModule, providesDiagnosticsPathGatewayProvider);
    // Logs need both the diagnostics path gateway and the header gateway.
    this.getLogsInteractorProvider = InteractorModule_GetLogsInteractorFactory.create(interactorModule, providesDiagnosticsPathGatewayProvider, providesHeaderGatewayProvider);
    this.provideRetrieveContactSupportPhoneEntriesInteractorProvider = InteractorModule_ProvideRetrieveContactSupportPhoneEntriesInteractorFactory.create(interactorModule, providesContactSupportGatewayProvider);
    // Creating a support request combines four inputs: the request gateway, support tags, the
    // diagnostics path and the request validator.
    this.providesCreateSupportRequestInteractorProvider = InteractorModule_ProvidesCreateSupportRequestInteractorFactory.create(interactorModule, providesSupportRequestGatewayProvider, provideSupportTagsGatewayProvider, providesDiagnosticsPathGatewayProvider, providesSupportRequestValidatorProvider);
    this.providesGetTicketConfigurationInteractorProvider = InteractorModule_ProvidesGetTicketConfigurationInteractorFactory.create(interactorModule, providesDiagnosticsPathGatewayProvider, provideSupportTagsGatewayProvider);
    // Chat configuration combines the repository with the user configuration gateway.
    this.providesRetrieveChatConfigurationContractProvider = InteractorModule_ProvidesRetrieveChatConfigurationContractFactory.create(interactorModule, providesChatConfigurationRepositoryProvider, providesUserConfigurationGatewayProvider);
    this.providesRetrieveIssuesInteractorProvider = InteractorModule_ProvidesRetrieveIssuesInteractorFactory.create(interactorModule, providesSupportIssuesGatewayProvider);
    // This field holds the RetrieveUserConfigurationContract interactor built on the user
    // configuration gateway; the support request view model and the main menu preference presenter
    // both draw on it.
    this.providesRetrieveUserEmailInteractorProvider = InteractorModule_ProvidesRetrieveUserEmailInteractorFactory.create(interactorModule, providesUserConfigurationGatewayProvider);
    this.providesValidatePhoneSupportInteractorProvider = InteractorModule_ProvidesValidatePhoneSupportInteractorFactory.create(interactorModule, providesPhoneSupportGatewayProvider);
    // View model factories take interactor providers rather than instances, so the interactor
    // chain is resolved only when a view model is actually created.
    this.contactSupportMobileViewModelProvider = ContactSupportMobileViewModel_Factory.create(providesRetrieveIssuesInteractorProvider, getLogsInteractorProvider, getDiagnosticsPathInteractorProvider, providesCreateSupportRequestInteractorProvider, getClearDiagnosticsInteractorProvider);
    this.zendeskPhoneSupportViewModelProvider = ZendeskPhoneSupportViewModel_Factory.create(provideRetrieveContactSupportPhoneEntriesInteractorProvider, providesAnalyticsProvider);
    // The support request view model mixes interactors with the custom resources provider, which
    // depends on AppModule's Resources.
    this.zendeskSupportRequestViewModelProvider = ZendeskSupportRequestViewModel_Factory.create(providesCreateSupportRequestInteractorProvider, providesRetrieveIssuesInteractorProvider, getLogsInteractorProvider, providesCustomResourcesProvider, providesRetrieveUserEmailInteractorProvider);
    // The main menu preference presenter pulls analytics and four interactors: chat configuration,
    // GetTicketConfigurationContract, phone support validation and user configuration.
    this.providesMainMenuPreferencePresenterProvider = PresenterModule_ProvidesMainMenuPreferencePresenterFactory.create(presenterModule, providesAnalyticsProvider, providesRetrieveChatConfigurationContractProvider, providesGetTicketConfigurationInteractorProvider, providesValidatePhoneSupportInteractorProvider, providesRetrieveUserEmailInteractorProvider);
    // The main menu and QR presenters come from PresenterModule alone and have no graph
    // dependencies.
    this.providesMainMenuPresenterProvider = PresenterModule_ProvidesMainMenuPresenterFactory.create(presenterModule);
    this.providesQrCodeSupportPresenterProvider = PresenterModule_ProvidesQrCodeSupportPresenterFactory.create(presenterModule);
  }

  // Maps each view model class to its provider. The raw Provider cast lets the typed providers sit
  // in a map of Provider<ViewModel>, which is why the class suppresses unchecked and rawtypes
  // warnings. A new map, sized for three entries, is built on every call.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(ContactSupportMobileViewModel.class, (Provider) contactSupportMobileViewModelProvider)
        .put(ZendeskPhoneSupportViewModel.class, (Provider) zendeskPhoneSupportViewModelProvider)
        .put(ZendeskSupportRequestViewModel.class, (Provider) zendeskSupportRequestViewModelProvider)
        .build();
  }

  // Builds a new ViewModelFactory around a new map on every call, so each inject that uses it gets
  // its own factory over the same three providers.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Rejects a null module up front; each call yields a separate ViewComponentImpl, so two calls
  // for the same activity hold separately cached navigators.
  @Override
  public ViewComponent plus(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ViewComponentImpl(activityModule);
  }

  // Collects the two modules that need outside input; the setters reject null at once, and build()
  // fails if either was never set.
  public static final class Builder {
    private AppModule appModule;
    private ProviderModule providerModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    /**
     * Checks both required modules before constructing. The five argument-free modules are created
     * new here and have no setters, so they cannot be swapped from outside.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
      return new DaggerApplicationComponent(appModule, providerModule, new GatewayModule(),
          new InteractorModule(), new RepositoryModule(), new ValidatorModule(), new PresenterModule());
    }
  }

  // Inner, non-static class, so it reads the outer component's providers directly; its own two
  // providers are the only bindings tied to the activity.
  private final class ViewComponentImpl implements ViewComponent {
    private final Provider<FeatureNavigator> providesFeatureNavigatorProvider;
    private final Provider<ZendeskPhoneSupportRecyclerAdapter> providesPhoneSupportRecyclerAdapterProvider;

    private ViewComponentImpl(ActivityModule activityModule) {
      // DoubleCheck memoises after the first get(), and its locking makes concurrent first calls
      // agree on one instance.
      this.providesFeatureNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvidesFeatureNavigatorFactory.create(activityModule));
      // The phone list adapter comes from this activity's module and goes only into the phone
      // support activity.
      this.providesPhoneSupportRecyclerAdapterProvider = DoubleCheck.provider(ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory.create(activityModule));
    }

    @Override
    public void inject(ZendeskModuleMainMenuActivity activity) {
      // The main menu activity gets a new presenter through the shared PresenterOwnerActivity
      // injector, which also serves the QR activity below.
      PresenterOwnerActivity_MembersInjector.injectPresenter(activity, providesMainMenuPresenterProvider.get());
    }

    @Override
    public void inject(ZendeskMainMenuFragment fragment) {
      // Unlike the other injections, this one hands over providers rather than objects; the
      // members injector calls get() on them when injectMembers runs, so the navigator is this
      // component's cached one.
      ZendeskMainMenuFragment_MembersInjector.create(providesMainMenuPreferencePresenterProvider, providesFeatureNavigatorProvider).injectMembers(fragment);
    }

    @Override
    public void inject(ContactSupportMobileActivity activity) {
      // Screens backed by view models receive only a ViewModelFactory, and each inject builds a
      // new one through viewModelFactory().
      ContactSupportMobileActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    @Override
    public void inject(ZendeskPhoneSupportActivity activity) {
      // The phone support activity is the one screen that receives a factory, the cached adapter
      // and the cached navigator together.
      ZendeskPhoneSupportActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      ZendeskPhoneSupportActivity_MembersInjector.injectAdapter(activity, providesPhoneSupportRecyclerAdapterProvider.get());
      ZendeskPhoneSupportActivity_MembersInjector.injectFeatureNavigator(activity, providesFeatureNavigatorProvider.get());
    }

    @Override
    public void inject(ZendeskModuleQrContactSupportActivity activity) {
      // Gets a new presenter from PresenterModule on every inject.
      PresenterOwnerActivity_MembersInjector.injectPresenter(activity, providesQrCodeSupportPresenterProvider.get());
    }

    @Override
    public void inject(ZendeskSupportRequestActivity activity) {
      // The support request activity and its four fragments each get their own ViewModelFactory,
      // and all of them read the same three view model providers.
      ZendeskSupportRequestActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    @Override
    public void inject(ZendeskSelectIssueFragment fragment) {
      ZendeskSelectIssueFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void inject(ZendeskIssueMessageFragment fragment) {
      ZendeskIssueMessageFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void inject(ZendeskDiagnosticFragment fragment) {
      ZendeskDiagnosticFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    @Override
    public void inject(ZendeskRequestSupportSuccessFragment fragment) {
      // Like the other fragments here, this one takes no activity-bound binding, only a new
      // ViewModelFactory.
      ZendeskRequestSupportSuccessFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }
  }
}
