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

import javax.inject.Provider;

public final class TelveDexApplication_MembersInjector implements MembersInjector<TelveDexApplication> {
  private final Provider<ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider;

  private final Provider<EmailSupportConfiguration> emailSupportConfigurationProvider;

  private final Provider<ZendeskData> zendeskDataProvider;

  private final Provider<AlreTiaInputLocator> alreTiaExternalInputProviderLocatorProvider;

  private final Provider<VpnNotificationStatusController> vpnNotificationStatusControllerProvider;

  private final Provider<WidgetApplicationController> widgetApplicationControllerProvider;

  private final Provider<LicensesInputLocator> licensesInputLocatorProvider;

  private final Provider<WorkManager> workManagerProvider;

  public TelveDexApplication_MembersInjector(Provider<ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider, Provider<EmailSupportConfiguration> emailSupportConfigurationProvider, Provider<ZendeskData> zendeskDataProvider, Provider<AlreTiaInputLocator> alreTiaExternalInputProviderLocatorProvider, Provider<VpnNotificationStatusController> vpnNotificationStatusControllerProvider, Provider<WidgetApplicationController> widgetApplicationControllerProvider, Provider<LicensesInputLocator> licensesInputLocatorProvider, Provider<WorkManager> workManagerProvider) {
    this.zendeskModuleExternalProviderLocatorProvider = zendeskModuleExternalProviderLocatorProvider;
    this.emailSupportConfigurationProvider = emailSupportConfigurationProvider;
    this.zendeskDataProvider = zendeskDataProvider;
    this.alreTiaExternalInputProviderLocatorProvider = alreTiaExternalInputProviderLocatorProvider;
    this.vpnNotificationStatusControllerProvider = vpnNotificationStatusControllerProvider;
    this.widgetApplicationControllerProvider = widgetApplicationControllerProvider;
    this.licensesInputLocatorProvider = licensesInputLocatorProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<TelveDexApplication> create(Provider<ExternalProviderLocator> zendeskModuleExternalProviderLocatorProvider, Provider<EmailSupportConfiguration> emailSupportConfigurationProvider, Provider<ZendeskData> zendeskDataProvider, Provider<AlreTiaInputLocator> alreTiaExternalInputProviderLocatorProvider, Provider<VpnNotificationStatusController> vpnNotificationStatusControllerProvider, Provider<WidgetApplicationController> widgetApplicationControllerProvider, Provider<LicensesInputLocator> licensesInputLocatorProvider, Provider<WorkManager> workManagerProvider) {
    return new TelveDexApplication_MembersInjector(zendeskModuleExternalProviderLocatorProvider, emailSupportConfigurationProvider, zendeskDataProvider, alreTiaExternalInputProviderLocatorProvider, vpnNotificationStatusControllerProvider, widgetApplicationControllerProvider, licensesInputLocatorProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(TelveDexApplication instance) {
    injectZendeskModuleExternalProviderLocator(instance, zendeskModuleExternalProviderLocatorProvider.get());
    injectEmailSupportConfiguration(instance, emailSupportConfigurationProvider.get());
    injectZendeskData(instance, zendeskDataProvider.get());
    injectAlreTiaExternalInputProviderLocator(instance, alreTiaExternalInputProviderLocatorProvider.get());
    injectVpnNotificationStatusController(instance, vpnNotificationStatusControllerProvider.get());
    injectWidgetApplicationController(instance, widgetApplicationControllerProvider.get());
    injectLicensesInputLocator(instance, licensesInputLocatorProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectZendeskModuleExternalProviderLocator(TelveDexApplication instance, ExternalProviderLocator zendeskModuleExternalProviderLocator) {
    instance.zendeskModuleExternalProviderLocator = zendeskModuleExternalProviderLocator;
  }

  public static void injectEmailSupportConfiguration(TelveDexApplication instance, EmailSupportConfiguration emailSupportConfiguration) {
    instance.emailSupportConfiguration = emailSupportConfiguration;
  }

  public static void injectZendeskData(TelveDexApplication instance, ZendeskData zendeskData) {
    instance.zendeskData = zendeskData;
  }

  public static void injectAlreTiaExternalInputProviderLocator(TelveDexApplication instance, AlreTiaInputLocator alreTiaExternalInputProviderLocator) {
    instance.alreTiaExternalInputProviderLocator = alreTiaExternalInputProviderLocator;
  }

  public static void injectVpnNotificationStatusController(TelveDexApplication instance, VpnNotificationStatusController vpnNotificationStatusController) {
    instance.vpnNotificationStatusController = vpnNotificationStatusController;
  }

  public static void injectWidgetApplicationController(TelveDexApplication instance, WidgetApplicationController widgetApplicationController) {
    instance.widgetApplicationController = widgetApplicationController;
  }

  public static void injectLicensesInputLocator(TelveDexApplication instance, LicensesInputLocator licensesInputLocator) {
    instance.licensesInputLocator = licensesInputLocator;
  }

  public static void injectWorkManager(TelveDexApplication instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
