/*
 * Sets the vpnConnection field of an AlwaysOnService: injectMembers takes one VpnConnection from
 * the stored provider on every call and passes it to the static setter, which writes the field
 * directly.
 */
package com.velvivia.vpnsdk.sdk;

import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AlwaysOnService_MembersInjector implements MembersInjector<AlwaysOnService> {
  private final Provider<VpnConnection> vpnConnectionProvider;

  public AlwaysOnService_MembersInjector(Provider<VpnConnection> vpnConnectionProvider) {
    this.vpnConnectionProvider = vpnConnectionProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AlwaysOnService> create(
      Provider<VpnConnection> vpnConnectionProvider) {
    return new AlwaysOnService_MembersInjector(vpnConnectionProvider);
  }

  @Override
  public void injectMembers(AlwaysOnService instance) {
    // A new get() per injection; whether the same connection comes back each time depends on how
    // the provider is bound.
    injectVpnConnection(instance, vpnConnectionProvider.get());
  }

  @InjectedFieldSignature("com.velvivia.vpnsdk.sdk.AlwaysOnService.vpnConnection")
  public static void injectVpnConnection(AlwaysOnService instance, VpnConnection vpnConnection) {
    instance.vpnConnection = vpnConnection;
  }
}
