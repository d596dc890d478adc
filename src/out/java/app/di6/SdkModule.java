/*
 * Supplies SDK-level objects from the Application and SdkConfiguration it is constructed with. Two
 * methods assemble the larger facades: an AuthService from account and session interactors, and a
 * VpnApi from VPN, server and location interactors. Each verifies that all of its arguments are
 * non-null before constructing the implementation. Further methods build a ResetHandler from a
 * cleanup action and the VpnApi, and a SecureStorage tied to the application. The getters expose
 * the two constructor values to the provider classes.
 */
package app.di6;

import android.app.Application;

import app.auth.legacy.AccountDetailsUseCase;
import app.auth.legacy.AccountLoginUseCase;
import app.auth.legacy.AccountUseCase;
import app.auth.legacy.GetAccountMetadataInteractor;
import app.auth.legacy.GetUserAccountInteractor;
import app.auth.legacy.GetUserSessionInteractor;
import app.auth.legacy.ImportUseCase;
import app.auth3.AuthRepositoryImpl;
import app.auth3.AuthService;
import app.domain.servers.CitiesFlowProvider;
import app.domain.servers.FetchCitiesUseCase;
import app.domain.servers.FindCountriesInteractor;
import app.domain.servers.FindServersInteractor;
import app.domain.vpn.FeatureFlagUseCase;
import app.geo.result.GeoCommand;
import app.login.LoginInteractor;
import app.login.LoginWithRefreshTokenInteractor;
import app.login.PurchaseUseCase;
import app.login.SessionRefreshHandler;
import app.state3.CleanupAction;
import app.state3.ConnectWithMultihopOpenVpnInteractor;
import app.state3.ConnectWithMultihopWireGuardInteractor;
import app.state3.ConnectUseCase;
import app.state3.ConnectionFlowFactory;
import app.state3.ExternalConfigUseCase;
import app.state3.LocationFlowFactory;
import app.state3.PrepareAction;
import app.state3.RetryAction;
import app.state3.ServerFlowFactory;
import app.state3.StopAction;
import app.vpn.state.VpnApi;
import app.vpn.state.VpnFacadeImpl;

import configuration.SdkConfiguration;

import jvm.Intrinsics;

import reset.ResetHandler;
import reset.ResetHandlerImpl;

import storage.ApplicationSecureStorage;
import storage.SecureStorage;

public final class SdkModule {
   private final Application application;
   private final SdkConfiguration sdkConfiguration;

   /**
    * Both values are required and kept for the module's lifetime. ApplicationFactory and
    * SdkConfigurationFactory read them through the getters, and provideSecureStorage uses the
    * application.
    */
   public SdkModule(Application application, SdkConfiguration sdkConfiguration) {
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
      this.application = application;
      this.sdkConfiguration = sdkConfiguration;
   }

   /**
    * Builds the AuthService as an AuthRepositoryImpl from eleven account and session interactors.
    * Every argument is null-checked first, naming the parameter in the failure, and is then passed
    * to the constructor in the order it arrives, so a change to either parameter list must be
    * mirrored in the other.
    */
   public final AuthService provideAccountManager(
      LoginInteractor loginInteractor,
      SessionRefreshHandler logoutInteractor,
      GetUserSessionInteractor getUserSessionInteractor,
      PurchaseUseCase refreshTokenInteractor,
      GetUserAccountInteractor getAccountInfoInteractor,
      ImportUseCase importUserSessionInteractor,
      AccountLoginUseCase createAccountInteractor,
      LoginWithRefreshTokenInteractor loginWithRefreshTokenInteractor,
      GetAccountMetadataInteractor getAccountMetadataInteractor,
      AccountUseCase clearAccountMetadataInteractor,
      AccountDetailsUseCase putAccountMetadataInteractor
   ) {
      Intrinsics.checkNotNullParameter(loginInteractor, "loginInteractor");
      Intrinsics.checkNotNullParameter(logoutInteractor, "logoutInteractor");
      Intrinsics.checkNotNullParameter(getUserSessionInteractor, "getUserSessionInteractor");
      Intrinsics.checkNotNullParameter(refreshTokenInteractor, "refreshTokenInteractor");
      Intrinsics.checkNotNullParameter(getAccountInfoInteractor, "getAccountInfoInteractor");
      Intrinsics.checkNotNullParameter(importUserSessionInteractor, "importUserSessionInteractor");
      Intrinsics.checkNotNullParameter(createAccountInteractor, "createAccountInteractor");
      Intrinsics.checkNotNullParameter(loginWithRefreshTokenInteractor, "loginWithRefreshTokenInteractor");
      Intrinsics.checkNotNullParameter(getAccountMetadataInteractor, "getAccountMetadataInteractor");
      Intrinsics.checkNotNullParameter(clearAccountMetadataInteractor, "clearAccountMetadataInteractor");
      Intrinsics.checkNotNullParameter(putAccountMetadataInteractor, "putAccountMetadataInteractor");
      return new AuthRepositoryImpl(
         loginInteractor, logoutInteractor, getUserSessionInteractor, refreshTokenInteractor, getAccountInfoInteractor,
         importUserSessionInteractor, createAccountInteractor, loginWithRefreshTokenInteractor, getAccountMetadataInteractor,
         clearAccountMetadataInteractor, putAccountMetadataInteractor
      );
   }

   /**
    * Combines the CleanupAction and the VpnApi into a ResetHandlerImpl after null-checking both. A
    * new handler is created on every call, so sharing one instance is up to whoever calls this.
    */
   public final ResetHandler provideResetHandler(CleanupAction listenResetContract, VpnApi vpnConnection) {
      Intrinsics.checkNotNullParameter(listenResetContract, "listenResetContract");
      Intrinsics.checkNotNullParameter(vpnConnection, "vpnConnection");
      return new ResetHandlerImpl(listenResetContract, vpnConnection);
   }

   /**
    * Exposed for ApplicationFactory, which null-checks the value again before handing it out.
    */
   public final Application getApplication() {
      return this.application;
   }

   public final SdkConfiguration getSdkConfiguration() {
      return this.sdkConfiguration;
   }

   /**
    * Assembles the VpnApi as a VpnFacadeImpl from sixteen interactors covering geolocation, server
    * and location lookup, connection and state; the argument order in the constructor call is what
    * VpnFacadeImpl receives.
    */
   public final VpnApi provideVpnConnection(
      GeoCommand geoLocationInteractor,
      FindServersInteractor findServersInteractor,
      CitiesFlowProvider findCitiesInteractor,
      FindCountriesInteractor findCountriesInteractor,
      FetchCitiesUseCase updateServersInteractor,
      PrepareAction disconnectFromVpnInteractor,
      FeatureFlagUseCase observeVpnStateInteractor,
      StopAction getConnectionInfoInteractor,
      ConnectUseCase connectWithWireGuardInteractor,
      ServerFlowFactory connectWithOpenVpnInteractor,
      LocationFlowFactory connectWithIKEv2Interactor,
      ExternalConfigUseCase prepareThreatProtectionInteractor,
      ConnectionFlowFactory locationRequestToLocationInteractor,
      RetryAction getOpenVpnAvailablePortsInteractor,
      ConnectWithMultihopWireGuardInteractor connectWithMultihopWireGuardInteractor,
      ConnectWithMultihopOpenVpnInteractor connectWithMultihopOpenVpnInteractor
   ) {
      // Sixteen null checks, one per parameter, so a null argument fails here with its parameter
      // name rather than later inside the facade.
      Intrinsics.checkNotNullParameter(geoLocationInteractor, "geoLocationInteractor");
      Intrinsics.checkNotNullParameter(findServersInteractor, "findServersInteractor");
      Intrinsics.checkNotNullParameter(findCitiesInteractor, "findCitiesInteractor");
      Intrinsics.checkNotNullParameter(findCountriesInteractor, "findCountriesInteractor");
      Intrinsics.checkNotNullParameter(updateServersInteractor, "updateServersInteractor");
      Intrinsics.checkNotNullParameter(disconnectFromVpnInteractor, "disconnectFromVpnInteractor");
      Intrinsics.checkNotNullParameter(observeVpnStateInteractor, "observeVpnStateInteractor");
      Intrinsics.checkNotNullParameter(getConnectionInfoInteractor, "getConnectionInfoInteractor");
      Intrinsics.checkNotNullParameter(connectWithWireGuardInteractor, "connectWithWireGuardInteractor");
      Intrinsics.checkNotNullParameter(connectWithOpenVpnInteractor, "connectWithOpenVpnInteractor");
      Intrinsics.checkNotNullParameter(connectWithIKEv2Interactor, "connectWithIKEv2Interactor");
      Intrinsics.checkNotNullParameter(prepareThreatProtectionInteractor, "prepareThreatProtectionInteractor");
      Intrinsics.checkNotNullParameter(locationRequestToLocationInteractor, "locationRequestToLocationInteractor");
      Intrinsics.checkNotNullParameter(getOpenVpnAvailablePortsInteractor, "getOpenVpnAvailablePortsInteractor");
      Intrinsics.checkNotNullParameter(connectWithMultihopWireGuardInteractor, "connectWithMultihopWireGuardInteractor");
      Intrinsics.checkNotNullParameter(connectWithMultihopOpenVpnInteractor, "connectWithMultihopOpenVpnInteractor");
      // The first fourteen arguments follow the parameter order. The two multihop interactors are
      // passed OpenVPN first and WireGuard second, the reverse of how this method declares them,
      // and the constructor's parameter order decides which role each one fills.
      return new VpnFacadeImpl(
         geoLocationInteractor,
         findServersInteractor,
         findCitiesInteractor,
         findCountriesInteractor,
         updateServersInteractor,
         disconnectFromVpnInteractor,
         observeVpnStateInteractor,
         getConnectionInfoInteractor,
         connectWithWireGuardInteractor,
         connectWithOpenVpnInteractor,
         connectWithIKEv2Interactor,
         prepareThreatProtectionInteractor,
         locationRequestToLocationInteractor,
         getOpenVpnAvailablePortsInteractor,
         connectWithMultihopOpenVpnInteractor,
         connectWithMultihopWireGuardInteractor
      );
   }

   /**
    * Returns a new ApplicationSecureStorage backed by the stored application on every call. The
    * method takes no arguments, so nothing is checked here.
    */
   public final SecureStorage provideSecureStorage() {
      return new ApplicationSecureStorage(this.application);
   }
}
