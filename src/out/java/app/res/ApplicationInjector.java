/*
 * Static helpers each write one dependency into its own field of a TelveDexApplication. The
 * methods share no state and need no call order. Each field is set only by the call that names it,
 * and a second call replaces the earlier value.
 */
package app.res;

import com.telvedex.TelveDexApplication;

import dagger.Lazy;
import dagger.MembersInjector;

import app.gateway.GatewayHolder;
import app.alretia.input.RecommendedAppsFiltersSource;
import app.support.config.EmailSupportConfiguration;
import app.support.config.ZendeskData;
import app.support4.ExternalProviderLocator;
import app.state4.StateProvider;
import app.ui.VpnNotificationService;
import app.widget.WidgetViewModel;

/**
 * Static field setters for TelveDexApplication; each only assigns, with no null check. Writing
 * these fields from another package requires them to be public there.
 */
public abstract class ApplicationInjector implements MembersInjector<TelveDexApplication> {

  public static void injectEmailSupportConfiguration(TelveDexApplication instance,
      EmailSupportConfiguration emailSupportConfiguration) {
    instance.emailSupportConfiguration = emailSupportConfiguration;
  }

  public static void injectLicensesInputLocator(TelveDexApplication instance,
      StateProvider licensesInputLocator) {
    instance.licensesInputLocator = licensesInputLocator;
  }

  /**
   * The two locator setters take different types, RecommendedAppsFiltersSource here and
   * ExternalProviderLocator below. They fill separate fields, so neither replaces the other.
   */
  public static void injectAlreTiaExternalInputProviderLocator(TelveDexApplication instance,
      RecommendedAppsFiltersSource alreTiaExternalInputProviderLocator) {
    instance.alreTiaExternalInputProviderLocator =
        alreTiaExternalInputProviderLocator;
  }

  /**
   * The field named featureSet receives a VpnNotificationService, and the setter stores it as
   * given.
   */
  public static void injectFeatureSet(TelveDexApplication instance,
      VpnNotificationService featureSet) {
    instance.featureSet = featureSet;
  }

  /**
   * Stores a raw dagger Lazy instead of the object itself, so the wrapped object is only produced
   * when get() is first called. Because the type is raw, get() returns Object and readers must
   * cast.
   */
  public static void injectVpnRestartController(TelveDexApplication instance,
      Lazy vpnRestartController) {
    instance.vpnRestartController = vpnRestartController;
  }

  /**
   * The field named vpnStatusHolder receives a WidgetViewModel.
   */
  public static void injectVpnStatusHolder(TelveDexApplication instance,
      WidgetViewModel vpnStatusHolder) {
    instance.vpnStatusHolder = vpnStatusHolder;
  }

  public static void injectGatewayHolder(TelveDexApplication instance,
      GatewayHolder gatewayHolder) {
    instance.gatewayHolder = gatewayHolder;
  }

  public static void injectZendeskData(TelveDexApplication instance,
      ZendeskData zendeskData) {
    instance.zendeskData = zendeskData;
  }

  public static void injectZendeskModuleExternalProviderLocator(TelveDexApplication instance,
      ExternalProviderLocator zendeskModuleExternalProviderLocator) {
    instance.zendeskModuleExternalProviderLocator =
        zendeskModuleExternalProviderLocator;
  }
}
