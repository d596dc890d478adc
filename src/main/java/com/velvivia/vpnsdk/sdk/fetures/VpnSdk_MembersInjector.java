/*
 * Fills the vpnAccount and vpnConnection fields of a VpnSdk that has already been constructed,
 * taking each value from its provider at injection time. injectMembers fetches the account first,
 * then the connection. It assigns both through two static helpers that write the fields directly,
 * so those fields must stay reachable from this package.
 */
package com.velvivia.vpnsdk.sdk.fetures;

import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount;
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VpnSdk_MembersInjector implements MembersInjector<VpnSdk> {
  private final Provider<VpnAccount> vpnAccountProvider;

  private final Provider<VpnConnection> vpnConnectionProvider;

  public VpnSdk_MembersInjector(Provider<VpnAccount> vpnAccountProvider,
      Provider<VpnConnection> vpnConnectionProvider) {
    this.vpnAccountProvider = vpnAccountProvider;
    this.vpnConnectionProvider = vpnConnectionProvider;
  }

  public static MembersInjector<VpnSdk> create(Provider<VpnAccount> vpnAccountProvider,
      Provider<VpnConnection> vpnConnectionProvider) {
    return new VpnSdk_MembersInjector(vpnAccountProvider, vpnConnectionProvider);
  }

  @Override
  public void injectMembers(VpnSdk instance) {
    // Providers are queried only when injectMembers runs, not at construction, so building the
    // injector creates no dependencies.
    injectVpnAccount(instance, vpnAccountProvider.get());
    injectVpnConnection(instance, vpnConnectionProvider.get());
  }

  @InjectedFieldSignature("com.velvivia.vpnsdk.sdk.fetures.VpnSdk.vpnAccount")
  public static void injectVpnAccount(VpnSdk instance, VpnAccount vpnAccount) {
    // Plain field assignment: any earlier value is overwritten, and whatever the provider returns
    // is stored as is.
    instance.vpnAccount = vpnAccount;
  }

  @InjectedFieldSignature("com.velvivia.vpnsdk.sdk.fetures.VpnSdk.vpnConnection")
  public static void injectVpnConnection(VpnSdk instance, VpnConnection vpnConnection) {
    instance.vpnConnection = vpnConnection;
  }
}
