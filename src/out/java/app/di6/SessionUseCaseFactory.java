/*
 * Assembles the VpnApi by forwarding sixteen collaborators to SdkModule.provideVpnConnection and
 * returning its result through Preconditions.checkNotNullFromProvides. Two of them, the
 * ConnectionFlowFactory and the RetryAction, are the types
 * SdkDomainModule.provideLocationRequestDispatcher and provideOpenVpnPortsInteractor return, and
 * the VpnApi produced here is in turn a parameter of SdkModule.provideResetHandler. The class is
 * abstract with no get(), so only the static proxy is used.
 */
package app.di6;

import app.domain.servers.CitiesFlowProvider;
import app.domain.servers.FetchCitiesUseCase;
import app.domain.servers.FindCountriesInteractor;
import app.domain.servers.FindServersInteractor;
import app.domain.vpn.FeatureFlagUseCase;
import app.geo.result.GeoCommand;
import app.state3.ConnectUseCase;
import app.state3.ConnectWithMultihopOpenVpnInteractor;
import app.state3.ConnectWithMultihopWireGuardInteractor;
import app.state3.ConnectionFlowFactory;
import app.state3.ExternalConfigUseCase;
import app.state3.LocationFlowFactory;
import app.state3.PrepareAction;
import app.state3.RetryAction;
import app.state3.ServerFlowFactory;
import app.state3.StopAction;
import app.vpn.state.VpnApi;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class SessionUseCaseFactory implements Factory<VpnApi> {
  /**
   * Proxies {@link SdkModule#provideVpnConnection(GeoCommand, FindServersInteractor, CitiesFlowProvider, FindCountriesInteractor, FetchCitiesUseCase, PrepareAction,
   *     FeatureFlagUseCase, StopAction, ConnectUseCase, ServerFlowFactory, LocationFlowFactory,
   *     ExternalConfigUseCase, ConnectionFlowFactory, RetryAction, ConnectWithMultihopWireGuardInteractor,
   *     ConnectWithMultihopOpenVpnInteractor)}.
   */
  public static VpnApi proxySessionUseCase(SdkModule instance, GeoCommand vpnConnection,
      FindServersInteractor updateCachedServers, CitiesFlowProvider updateCachedCountries,
      FindCountriesInteractor updateCachedVpnState, FetchCitiesUseCase migrateCachedServers,
      PrepareAction migrateCachedCountries, FeatureFlagUseCase updateCachedCities,
      StopAction removeConnectionState, ConnectUseCase updateConnectionStateUseCase,
      ServerFlowFactory updateCachedResetFlow, LocationFlowFactory signInWithApple,
      ExternalConfigUseCase retryVpnConnection, ConnectionFlowFactory cancelVpnConnection,
      RetryAction loginWithApple, ConnectWithMultihopWireGuardInteractor linkApple,
      ConnectWithMultihopOpenVpnInteractor fetchExternalConfig) {
    // Arguments are passed strictly by position; every one of the sixteen parameter types is
    // distinct, so the compiler catches a misplaced argument. For example the GeoCommand held in
    // vpnConnection goes first and the ConnectWithMultihopOpenVpnInteractor held in
    // fetchExternalConfig goes last.
    return Preconditions.checkNotNullFromProvides(instance.provideVpnConnection(vpnConnection, updateCachedServers, updateCachedCountries, updateCachedVpnState, migrateCachedServers, migrateCachedCountries, updateCachedCities, removeConnectionState, updateConnectionStateUseCase, updateCachedResetFlow, signInWithApple, retryVpnConnection, cancelVpnConnection, loginWithApple, linkApple, fetchExternalConfig));
  }
}
