/*
 * Supplies the logout interactor, which needs five collaborators: the authentication gateway, the
 * VPN settings repository, the location repository, the IP geo-data manager and the work-manager
 * gateway. The graph wires one provider for each into the constructor or create. get later
 * resolves all five and hands them, with the module, to the static method. That method calls
 * InteractorModule.provideLogoutInteractor and turns a null result into a NullPointerException, so
 * any interactor returned to a caller is non-null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.gateway.UserAuthenticationGateway;
import com.telvedex.app.application.interactor.authentication.LogoutUserContract;
import com.telvedex.app.application.repository.LocationRepository;
import com.telvedex.app.application.repository.VpnSettingsRepository;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;
import com.telvedex.managers.IpGeoDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideLogoutInteractorFactory implements Factory<LogoutUserContract.Interactor> {
  private final InteractorModule module;

  private final Provider<UserAuthenticationGateway> authenticationGatewayProvider;

  private final Provider<VpnSettingsRepository> settingsRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<IpGeoDataManager> ipGeoDataManagerProvider;

  private final Provider<WorkManagerGateway> workManagerGatewayProvider;

  /**
   * Stores the providers without calling them, so none of the five dependencies is built until get
   * runs.
   */
  public InteractorModule_ProvideLogoutInteractorFactory(InteractorModule module,
      Provider<UserAuthenticationGateway> authenticationGatewayProvider,
      Provider<VpnSettingsRepository> settingsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<IpGeoDataManager> ipGeoDataManagerProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider) {
    this.module = module;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.ipGeoDataManagerProvider = ipGeoDataManagerProvider;
    this.workManagerGatewayProvider = workManagerGatewayProvider;
  }

  public static InteractorModule_ProvideLogoutInteractorFactory create(InteractorModule module,
      Provider<UserAuthenticationGateway> authenticationGatewayProvider,
      Provider<VpnSettingsRepository> settingsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<IpGeoDataManager> ipGeoDataManagerProvider,
      Provider<WorkManagerGateway> workManagerGatewayProvider) {
    return new InteractorModule_ProvideLogoutInteractorFactory(module, authenticationGatewayProvider, settingsRepositoryProvider, locationRepositoryProvider, ipGeoDataManagerProvider, workManagerGatewayProvider);
  }

  public static LogoutUserContract.Interactor provideLogoutInteractor(InteractorModule instance,
      UserAuthenticationGateway authenticationGateway,
      VpnSettingsRepository vpnSettingsRepository, LocationRepository locationRepository,
      IpGeoDataManager ipGeoDataManager, WorkManagerGateway workManagerGateway) {
    // Arguments reach the module in the same order as declared here; a null interactor triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLogoutInteractor(authenticationGateway, vpnSettingsRepository, locationRepository, ipGeoDataManager, workManagerGateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogoutUserContract.Interactor get() {
    // All five providers are queried on every call, in field order, so if a later provider fails,
    // the earlier ones have already been resolved.
    return provideLogoutInteractor(module, authenticationGatewayProvider.get(), settingsRepositoryProvider.get(), locationRepositoryProvider.get(), ipGeoDataManagerProvider.get(), workManagerGatewayProvider.get());
  }
}
