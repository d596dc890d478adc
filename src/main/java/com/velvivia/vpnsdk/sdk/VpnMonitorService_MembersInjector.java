/*
 * Fills the vpnConnection and sdkConfiguration fields of a VpnMonitorService from two providers.
 * The factory and constructor only store the providers; each injectMembers call then takes one
 * value from each, connection first and configuration second, and passes it to its own static
 * setter. Each setter writes its field directly and can also be called alone.
 */
package com.velvivia.vpnsdk.sdk;

import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection;
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VpnMonitorService_MembersInjector implements MembersInjector<VpnMonitorService> {
  private final Provider<VpnConnection> vpnConnectionProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  public VpnMonitorService_MembersInjector(Provider<VpnConnection> vpnConnectionProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    this.vpnConnectionProvider = vpnConnectionProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  /**
   * The two providers must be passed in this order, connection then configuration, as the
   * constructor stores them by position.
   */
  public static MembersInjector<VpnMonitorService> create(
      Provider<VpnConnection> vpnConnectionProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    return new VpnMonitorService_MembersInjector(vpnConnectionProvider, sdkConfigurationProvider);
  }

  @Override
  public void injectMembers(VpnMonitorService instance) {
    // Both fields are set before injectMembers returns, so the service can read either one once
    // injection is done.
    injectVpnConnection(instance, vpnConnectionProvider.get());
    injectSdkConfiguration(instance, sdkConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.velvivia.vpnsdk.sdk.VpnMonitorService.vpnConnection")
  public static void injectVpnConnection(VpnMonitorService instance, VpnConnection vpnConnection) {
    instance.vpnConnection = vpnConnection;
  }

  @InjectedFieldSignature("com.velvivia.vpnsdk.sdk.VpnMonitorService.sdkConfiguration")
  public static void injectSdkConfiguration(VpnMonitorService instance,
      SdkConfiguration sdkConfiguration) {
    instance.sdkConfiguration = sdkConfiguration;
  }
}
