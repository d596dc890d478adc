/*
 * Supplies the WireGuard connect interactor to a Dagger graph by handing its construction to
 * InteractorModule. The component builds one factory through create() with the module and five
 * providers. Each get() then takes one value from every provider and passes them in a fixed order
 * to the static providesConnectWithWireGuardInteractor, which calls the module's method and
 * rejects a null result. The providers are only read at get() time, so the dependencies are
 * resolved lazily rather than when the factory is built.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardContract;
import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract;
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract;
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesConnectWithWireGuardInteractorFactory implements Factory<ConnectWithWireGuardContract.Interactor> {
  /**
   * The module whose provides method actually constructs the interactor; every get() goes through
   * this same module object.
   */
  private final InteractorModule module;

  /**
   * This and the four provider fields below supply the module method's arguments; each is queried
   * once per get() call and never during construction.
   */
  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider;

  private final Provider<ExternalVpnStateGateway> externalVpnStateGatewayProvider;

  private final Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider;

  private final Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider;

  /**
   * Only stores references and checks nothing, so a null provider shows up later as a
   * NullPointerException inside get().
   */
  public InteractorModule_ProvidesConnectWithWireGuardInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider,
      Provider<ExternalVpnStateGateway> externalVpnStateGatewayProvider,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider,
      Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.getDeviceUniqueIdDomainInteractorProvider = getDeviceUniqueIdDomainInteractorProvider;
    this.externalVpnStateGatewayProvider = externalVpnStateGatewayProvider;
    this.connectionInfoRepositoryProvider = connectionInfoRepositoryProvider;
    this.setupVpnDomainInteractorProvider = setupVpnDomainInteractorProvider;
  }

  @Override
  public ConnectWithWireGuardContract.Interactor get() {
    // Java evaluates the arguments left to right, so the connection gateway is obtained first and
    // the setup domain interactor last; if one provider throws, the providers after it are never
    // asked.
    return providesConnectWithWireGuardInteractor(module, vpnConnectionGatewayProvider.get(), getDeviceUniqueIdDomainInteractorProvider.get(), externalVpnStateGatewayProvider.get(), connectionInfoRepositoryProvider.get(), setupVpnDomainInteractorProvider.get());
  }

  /**
   * Static entry point the component uses to wire this binding; it does the same as calling the
   * constructor directly.
   */
  public static InteractorModule_ProvidesConnectWithWireGuardInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<GetDeviceUniqueIdDomainContract.DomainInteractor> getDeviceUniqueIdDomainInteractorProvider,
      Provider<ExternalVpnStateGateway> externalVpnStateGatewayProvider,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider,
      Provider<SetupVpnDomainContract.DomainInteractor> setupVpnDomainInteractorProvider) {
    return new InteractorModule_ProvidesConnectWithWireGuardInteractorFactory(module, vpnConnectionGatewayProvider, getDeviceUniqueIdDomainInteractorProvider, externalVpnStateGatewayProvider, connectionInfoRepositoryProvider, setupVpnDomainInteractorProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds resolved dependencies and
   * needs only the module call and the null check.
   */
  public static ConnectWithWireGuardContract.Interactor providesConnectWithWireGuardInteractor(
      InteractorModule module, VpnConnectionGateway vpnConnectionGateway,
      GetDeviceUniqueIdDomainContract.DomainInteractor getDeviceUniqueIdDomainInteractor,
      ExternalVpnStateGateway externalVpnStateGateway,
      ConnectionInfoRepository connectionInfoRepository,
      SetupVpnDomainContract.DomainInteractor setupVpnDomainInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesConnectWithWireGuardInteractor(vpnConnectionGateway, getDeviceUniqueIdDomainInteractor, externalVpnStateGateway, connectionInfoRepository, setupVpnDomainInteractor));
  }
}
