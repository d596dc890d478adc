/*
 * Fills the eight injectable fields of TelveDexApplication. The constructor or create only stores
 * one Provider per field. injectMembers later fetches one object from each provider and writes it
 * into the matching field, in a fixed order. Each static inject method performs a single field's
 * write and can be called on its own, so nothing is fetched until injectMembers or one of those
 * methods runs.
 */
package com.telvedex;

import androidx.work.WorkManager;
import com.telvedex.app.presentation.VpnNotificationStatusController;
import com.telvedex.widget.WidgetApplicationController;
import com.vallazo.alretia.implementation.input.AlreTiaInputLocator;
import com.vallazo.implementation.ExternalProviderLocator;
import com.vallazo.implementation.value.EmailSupportConfiguration;
import com.vallazo.implementation.value.ZendeskData;
import com.vallazo.licenses.implementation.input.LicensesInputLocator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * With no qualifier listed, each field is matched to its binding by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class TelveDexApplication_MembersInjector implements MembersInjector<TelveDexApplication> {
  /**
   * One provider per field. The same Provider objects serve every injectMembers call, on as many
   * instances as the injector is run on.
   */
  private final Provider<ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider;

  private final Provider<EmailSupportConfiguration> emailSupportConfigurationProvider;

  private final Provider<ZendeskData> zendeskDataProvider;

  private final Provider<AlreTiaInputLocator> alreTiaExternalInputProviderLocatorProvider;

  private final Provider<VpnNotificationStatusController> vpnNotificationStatusControllerProvider;

  private final Provider<WidgetApplicationController> widgetApplicationControllerProvider;

  private final Provider<LicensesInputLocator> licensesInputLocatorProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates none of the
   * dependencies.
   */
  public TelveDexApplication_MembersInjector(Provider<ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider,
      Provider<EmailSupportConfiguration> emailSupportConfigurationProvider,
      Provider<ZendeskData> zendeskDataProvider,
      Provider<AlreTiaInputLocator> alreTiaExternalInputProviderLocatorProvider,
      Provider<VpnNotificationStatusController> vpnNotificationStatusControllerProvider,
      Provider<WidgetApplicationController> widgetApplicationControllerProvider,
      Provider<LicensesInputLocator> licensesInputLocatorProvider,
      Provider<WorkManager> workManagerProvider) {
    // Stored as given. A null provider fails only later, when injectMembers calls get() on it.
    this.zendeskModuleExternalProviderLocatorProvider = zendeskModuleExternalProviderLocatorProvider;
    this.emailSupportConfigurationProvider = emailSupportConfigurationProvider;
    this.zendeskDataProvider = zendeskDataProvider;
    this.alreTiaExternalInputProviderLocatorProvider = alreTiaExternalInputProviderLocatorProvider;
    this.vpnNotificationStatusControllerProvider = vpnNotificationStatusControllerProvider;
    this.widgetApplicationControllerProvider = widgetApplicationControllerProvider;
    this.licensesInputLocatorProvider = licensesInputLocatorProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Takes the same argument order as the constructor. All eight providers have distinct types, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<TelveDexApplication> create(Provider<ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider,
      Provider<EmailSupportConfiguration> emailSupportConfigurationProvider,
      Provider<ZendeskData> zendeskDataProvider,
      Provider<AlreTiaInputLocator> alreTiaExternalInputProviderLocatorProvider,
      Provider<VpnNotificationStatusController> vpnNotificationStatusControllerProvider,
      Provider<WidgetApplicationController> widgetApplicationControllerProvider,
      Provider<LicensesInputLocator> licensesInputLocatorProvider,
      Provider<WorkManager> workManagerProvider) {
    return new TelveDexApplication_MembersInjector(zendeskModuleExternalProviderLocatorProvider, emailSupportConfigurationProvider, zendeskDataProvider, alreTiaExternalInputProviderLocatorProvider, vpnNotificationStatusControllerProvider, widgetApplicationControllerProvider, licensesInputLocatorProvider, workManagerProvider);
  }

  /**
   * Calls get() once per provider on each call, so each provider's binding decides whether the
   * application receives a shared object or a new one. If one get() throws, the fields before it
   * are already set and the later ones stay unset.
   */
  @Override
  public void injectMembers(TelveDexApplication instance) {
    // Runs first, so a failure in this provider leaves every field unset.
    injectZendeskModuleExternalProviderLocator(instance, zendeskModuleExternalProviderLocatorProvider.get());
    injectEmailSupportConfiguration(instance, emailSupportConfigurationProvider.get());
    injectZendeskData(instance, zendeskDataProvider.get());
    injectAlreTiaExternalInputProviderLocator(instance, alreTiaExternalInputProviderLocatorProvider.get());
    injectVpnNotificationStatusController(instance, vpnNotificationStatusControllerProvider.get());
    injectWidgetApplicationController(instance, widgetApplicationControllerProvider.get());
    injectLicensesInputLocator(instance, licensesInputLocatorProvider.get());
    // The last write. Once it returns, all eight fields hold the objects the providers gave.
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Each static injector assigns the field directly. The field therefore can't be private in
   * TelveDexApplication, and the value is stored as given, null included.
   */
  @InjectedFieldSignature("com.telvedex.TelveDexApplication.zendeskModuleExternalProviderLocator")
  public static void injectZendeskModuleExternalProviderLocator(TelveDexApplication instance, ExternalProviderLocator zendeskModuleExternalProviderLocator) {
    instance.zendeskModuleExternalProviderLocator = zendeskModuleExternalProviderLocator;
  }

  @InjectedFieldSignature("com.telvedex.TelveDexApplication.emailSupportConfiguration")
  public static void injectEmailSupportConfiguration(TelveDexApplication instance, EmailSupportConfiguration emailSupportConfiguration) {
    instance.emailSupportConfiguration = emailSupportConfiguration;
  }

  @InjectedFieldSignature("com.telvedex.TelveDexApplication.zendeskData")
  public static void injectZendeskData(TelveDexApplication instance, ZendeskData zendeskData) {
    instance.zendeskData = zendeskData;
  }

  @InjectedFieldSignature("com.telvedex.TelveDexApplication.alreTiaExternalInputProviderLocator")
  public static void injectAlreTiaExternalInputProviderLocator(TelveDexApplication instance, AlreTiaInputLocator alreTiaExternalInputProviderLocator) {
    instance.alreTiaExternalInputProviderLocator = alreTiaExternalInputProviderLocator;
  }

  @InjectedFieldSignature("com.telvedex.TelveDexApplication.vpnNotificationStatusController")
  public static void injectVpnNotificationStatusController(TelveDexApplication instance, VpnNotificationStatusController vpnNotificationStatusController) {
    instance.vpnNotificationStatusController = vpnNotificationStatusController;
  }

  @InjectedFieldSignature("com.telvedex.TelveDexApplication.widgetApplicationController")
  public static void injectWidgetApplicationController(TelveDexApplication instance, WidgetApplicationController widgetApplicationController) {
    instance.widgetApplicationController = widgetApplicationController;
  }

  @InjectedFieldSignature("com.telvedex.TelveDexApplication.licensesInputLocator")
  public static void injectLicensesInputLocator(TelveDexApplication instance, LicensesInputLocator licensesInputLocator) {
    instance.licensesInputLocator = licensesInputLocator;
  }

  @InjectedFieldSignature("com.telvedex.TelveDexApplication.workManager")
  public static void injectWorkManager(TelveDexApplication instance, WorkManager workManager) {
    // Like every injector here, this overwrites whatever value the field held before.
    instance.workManager = workManager;
  }
}
