/*
 * Fills three fields of an already created VpnConnectionReceiver with values drawn from three
 * Providers. The constructor, or the static create shortcut, only stores the providers.
 * injectMembers then calls get() on each provider once per receiver, in the order disconnect
 * interactor, connect interactor, analytics gateway, and passes each value to a static setter that
 * assigns the matching field. The static setters can also be called alone to set a single field.
 * Whether two receivers share one interactor depends on how each Provider is bound, not on this
 * class.
 */
package com.telvedex.app.data.receivers;

import com.telvedex.app.application.gateway.AnalyticsGateway;
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract;
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpnConnectionReceiver_MembersInjector implements MembersInjector<VpnConnectionReceiver> {
  private final Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider;

  private final Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public VpnConnectionReceiver_MembersInjector(
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
    this.connectToVpnInteractorProvider = connectToVpnInteractorProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  public static MembersInjector<VpnConnectionReceiver> create(
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new VpnConnectionReceiver_MembersInjector(disconnectFromVpnInteractorProvider, connectToVpnInteractorProvider, analyticsGatewayProvider);
  }

  @Override
  public void injectMembers(VpnConnectionReceiver instance) {
    // Values are resolved here on each call, not in the constructor. If a later get() throws, the
    // fields set before it stay set and the rest keep their old values.
    injectDisconnectFromVpnInteractor(instance, disconnectFromVpnInteractorProvider.get());
    injectConnectToVpnInteractor(instance, connectToVpnInteractorProvider.get());
    injectAnalyticsGateway(instance, analyticsGatewayProvider.get());
  }

  public static void injectDisconnectFromVpnInteractor(VpnConnectionReceiver instance,
      DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor) {
    // A plain field write with no null check, so the receiver's field cannot be private.
    instance.disconnectFromVpnInteractor = disconnectFromVpnInteractor;
  }

  public static void injectConnectToVpnInteractor(VpnConnectionReceiver instance,
      ConnectToVpnContract.Interactor connectToVpnInteractor) {
    instance.connectToVpnInteractor = connectToVpnInteractor;
  }

  public static void injectAnalyticsGateway(VpnConnectionReceiver instance,
      AnalyticsGateway analyticsGateway) {
    instance.analyticsGateway = analyticsGateway;
  }
}
