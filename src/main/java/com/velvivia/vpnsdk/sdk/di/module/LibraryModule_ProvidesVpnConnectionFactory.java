/*
 * Builds a VpnConnection from fifteen interactors and the LibraryModule. They cover geolocation,
 * server, city and country lookup, server and protocol-info updates, per-protocol info,
 * disconnecting, state observation, connection info, and connecting over WireGuard, OpenVPN or
 * IKEv2. The constructor or create() keeps the providers without calling them. get() resolves all
 * fifteen and passes them to the static providesVpnConnection, which forwards them to the module
 * and refuses a null result. Any instance the module keeps therefore comes from whatever the
 * providers yield at the moment get() runs.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithIKEv2Contract;
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithOpenVpnContract;
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardContract;
import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnContract;
import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoContract;
import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract;
import com.velvivia.vpnsdk.application.interactor.server.FindCitiesContract;
import com.velvivia.vpnsdk.application.interactor.server.FindCountriesContract;
import com.velvivia.vpnsdk.application.interactor.server.FindServersContract;
import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract;
import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract;
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and unqualified here, matched by the VpnConnection type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvidesVpnConnectionFactory implements Factory<VpnConnection> {
  /**
   * Module holding the providesVpnConnection method that assembles the connection object from the
   * fifteen interactors.
   */
  private final LibraryModule module;

  /**
   * First of fifteen providers. The fields are declared in the same order as the parameters of
   * LibraryModule.providesVpnConnection, and get() passes them in exactly that order.
   */
  private final Provider<GetGeoLocationInteractorContract.Interactor> geoLocationInteractorProvider;

  /**
   * The server, city and country lookup providers are resolved one after another and given to the
   * module as three separate interactors.
   */
  private final Provider<FindServersContract.Interactor> findServersInteractorProvider;

  private final Provider<FindCitiesContract.Interactor> findCitiesInteractorProvider;

  private final Provider<FindCountriesContract.Interactor> findCountriesInteractorProvider;

  /**
   * The two update providers are resolved together with the read-only ones on every get(). This
   * class treats them no differently from the others.
   */
  private final Provider<UpdateServersContract.Interactor> updateServersInteractorProvider;

  private final Provider<UpdateProtocolsInfoInteractorContract.Interactor> updateProtocolsInfoInteractorProvider;

  /**
   * The three per-protocol info providers pair with the three connect providers declared further
   * down. All six are resolved on every get(), whichever protocol is used afterwards.
   */
  private final Provider<GetWireGuardInfoInteractorContract.Interactor> getWireGuardInfoInteractorProvider;

  private final Provider<GetOpenVpnInfoInteractorContract.Interactor> getOpenVpnInfoInteractorProvider;

  private final Provider<GetIkev2InfoInteractorContract.Interactor> getIkev2InfoInteractorProvider;

  /**
   * The disconnect, state observation and connection info providers are resolved alongside the
   * rest. If building any of them throws, no VpnConnection is produced at all.
   */
  private final Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider;

  private final Provider<ObserveVpnStateContract.Interactor> observeVpnStateInteractorProvider;

  private final Provider<GetConnectionInfoContract.Interactor> getConnectionInfoInteractorProvider;

  /**
   * The last three providers, for connecting over WireGuard, OpenVPN and IKEv2, occupy the final
   * three argument positions in both get() and providesVpnConnection.
   */
  private final Provider<ConnectWithWireGuardContract.Interactor> connectWithWireGuardInteractorProvider;

  private final Provider<ConnectWithOpenVpnContract.Interactor> connectWithOpenVpnInteractorProvider;

  private final Provider<ConnectWithIKEv2Contract.Interactor> connectWithIKEv2InteractorProvider;

  /**
   * Assigns the sixteen fields without calling any provider or checking for null, so construction
   * itself cannot fail on a bad provider.
   */
  public LibraryModule_ProvidesVpnConnectionFactory(LibraryModule module,
      Provider<GetGeoLocationInteractorContract.Interactor> geoLocationInteractorProvider,
      Provider<FindServersContract.Interactor> findServersInteractorProvider,
      Provider<FindCitiesContract.Interactor> findCitiesInteractorProvider,
      Provider<FindCountriesContract.Interactor> findCountriesInteractorProvider,
      Provider<UpdateServersContract.Interactor> updateServersInteractorProvider,
      Provider<UpdateProtocolsInfoInteractorContract.Interactor> updateProtocolsInfoInteractorProvider,
      Provider<GetWireGuardInfoInteractorContract.Interactor> getWireGuardInfoInteractorProvider,
      Provider<GetOpenVpnInfoInteractorContract.Interactor> getOpenVpnInfoInteractorProvider,
      Provider<GetIkev2InfoInteractorContract.Interactor> getIkev2InfoInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ObserveVpnStateContract.Interactor> observeVpnStateInteractorProvider,
      Provider<GetConnectionInfoContract.Interactor> getConnectionInfoInteractorProvider,
      Provider<ConnectWithWireGuardContract.Interactor> connectWithWireGuardInteractorProvider,
      Provider<ConnectWithOpenVpnContract.Interactor> connectWithOpenVpnInteractorProvider,
      Provider<ConnectWithIKEv2Contract.Interactor> connectWithIKEv2InteractorProvider) {
    this.module = module;
    this.geoLocationInteractorProvider = geoLocationInteractorProvider;
    this.findServersInteractorProvider = findServersInteractorProvider;
    this.findCitiesInteractorProvider = findCitiesInteractorProvider;
    this.findCountriesInteractorProvider = findCountriesInteractorProvider;
    this.updateServersInteractorProvider = updateServersInteractorProvider;
    this.updateProtocolsInfoInteractorProvider = updateProtocolsInfoInteractorProvider;
    this.getWireGuardInfoInteractorProvider = getWireGuardInfoInteractorProvider;
    this.getOpenVpnInfoInteractorProvider = getOpenVpnInfoInteractorProvider;
    this.getIkev2InfoInteractorProvider = getIkev2InfoInteractorProvider;
    this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
    this.observeVpnStateInteractorProvider = observeVpnStateInteractorProvider;
    this.getConnectionInfoInteractorProvider = getConnectionInfoInteractorProvider;
    this.connectWithWireGuardInteractorProvider = connectWithWireGuardInteractorProvider;
    this.connectWithOpenVpnInteractorProvider = connectWithOpenVpnInteractorProvider;
    this.connectWithIKEv2InteractorProvider = connectWithIKEv2InteractorProvider;
  }

  /**
   * Calls all fifteen providers left to right in argument order, then delegates. An exception
   * from, say, the fourth provider stops the remaining eleven from being called, and the module
   * method is skipped. No result is cached, so every call builds a fresh argument set and invokes
   * the module again.
   */
  @Override
  public VpnConnection get() {
    return providesVpnConnection(module, geoLocationInteractorProvider.get(), findServersInteractorProvider.get(), findCitiesInteractorProvider.get(), findCountriesInteractorProvider.get(), updateServersInteractorProvider.get(), updateProtocolsInfoInteractorProvider.get(), getWireGuardInfoInteractorProvider.get(), getOpenVpnInfoInteractorProvider.get(), getIkev2InfoInteractorProvider.get(), disconnectFromVpnInteractorProvider.get(), observeVpnStateInteractorProvider.get(), getConnectionInfoInteractorProvider.get(), connectWithWireGuardInteractorProvider.get(), connectWithOpenVpnInteractorProvider.get(), connectWithIKEv2InteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same sixteen arguments in the same order.
   */
  public static LibraryModule_ProvidesVpnConnectionFactory create(LibraryModule module,
      Provider<GetGeoLocationInteractorContract.Interactor> geoLocationInteractorProvider,
      Provider<FindServersContract.Interactor> findServersInteractorProvider,
      Provider<FindCitiesContract.Interactor> findCitiesInteractorProvider,
      Provider<FindCountriesContract.Interactor> findCountriesInteractorProvider,
      Provider<UpdateServersContract.Interactor> updateServersInteractorProvider,
      Provider<UpdateProtocolsInfoInteractorContract.Interactor> updateProtocolsInfoInteractorProvider,
      Provider<GetWireGuardInfoInteractorContract.Interactor> getWireGuardInfoInteractorProvider,
      Provider<GetOpenVpnInfoInteractorContract.Interactor> getOpenVpnInfoInteractorProvider,
      Provider<GetIkev2InfoInteractorContract.Interactor> getIkev2InfoInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ObserveVpnStateContract.Interactor> observeVpnStateInteractorProvider,
      Provider<GetConnectionInfoContract.Interactor> getConnectionInfoInteractorProvider,
      Provider<ConnectWithWireGuardContract.Interactor> connectWithWireGuardInteractorProvider,
      Provider<ConnectWithOpenVpnContract.Interactor> connectWithOpenVpnInteractorProvider,
      Provider<ConnectWithIKEv2Contract.Interactor> connectWithIKEv2InteractorProvider) {
    return new LibraryModule_ProvidesVpnConnectionFactory(module, geoLocationInteractorProvider, findServersInteractorProvider, findCitiesInteractorProvider, findCountriesInteractorProvider, updateServersInteractorProvider, updateProtocolsInfoInteractorProvider, getWireGuardInfoInteractorProvider, getOpenVpnInfoInteractorProvider, getIkev2InfoInteractorProvider, disconnectFromVpnInteractorProvider, observeVpnStateInteractorProvider, getConnectionInfoInteractorProvider, connectWithWireGuardInteractorProvider, connectWithOpenVpnInteractorProvider, connectWithIKEv2InteractorProvider);
  }

  /**
   * Static path for callers that already hold the interactor instances, bypassing the providers.
   * The parameter types are all distinct, so a misordered argument is a compile error rather than
   * a silent swap. checkNotNullFromProvides throws a NullPointerException if the module returns
   * null.
   */
  public static VpnConnection providesVpnConnection(LibraryModule instance,
      GetGeoLocationInteractorContract.Interactor geoLocationInteractor,
      FindServersContract.Interactor findServersInteractor,
      FindCitiesContract.Interactor findCitiesInteractor,
      FindCountriesContract.Interactor findCountriesInteractor,
      UpdateServersContract.Interactor updateServersInteractor,
      UpdateProtocolsInfoInteractorContract.Interactor updateProtocolsInfoInteractor,
      GetWireGuardInfoInteractorContract.Interactor getWireGuardInfoInteractor,
      GetOpenVpnInfoInteractorContract.Interactor getOpenVpnInfoInteractor,
      GetIkev2InfoInteractorContract.Interactor getIkev2InfoInteractor,
      DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor,
      ObserveVpnStateContract.Interactor observeVpnStateInteractor,
      GetConnectionInfoContract.Interactor getConnectionInfoInteractor,
      ConnectWithWireGuardContract.Interactor connectWithWireGuardInteractor,
      ConnectWithOpenVpnContract.Interactor connectWithOpenVpnInteractor,
      ConnectWithIKEv2Contract.Interactor connectWithIKEv2Interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnConnection(geoLocationInteractor, findServersInteractor, findCitiesInteractor, findCountriesInteractor, updateServersInteractor, updateProtocolsInfoInteractor, getWireGuardInfoInteractor, getOpenVpnInfoInteractor, getIkev2InfoInteractor, disconnectFromVpnInteractor, observeVpnStateInteractor, getConnectionInfoInteractor, connectWithWireGuardInteractor, connectWithOpenVpnInteractor, connectWithIKEv2Interactor));
  }
}
