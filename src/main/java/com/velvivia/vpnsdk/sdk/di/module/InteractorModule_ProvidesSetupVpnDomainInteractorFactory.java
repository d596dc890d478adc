/*
 * Produces the VPN setup domain interactor by combining the best-server domain interactor, the
 * active user session repository, the user credentials repository and the SDK configuration
 * gateway through the module's providesSetupVpnDomainInteractor. All four providers and the module
 * are captured at construction and never changed. Each get call fetches every dependency again and
 * calls the module again; nothing is cached here, so reuse depends on the providers and the
 * module. The best-server interactor it takes is the type
 * InteractorModule_ProvidesObtainBestServerDomainInteractorFactory produces, and since a Dagger
 * Factory is a Provider, that factory can be passed in directly.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract;
import com.velvivia.vpnsdk.domain.gateway.SdkConfigurationGateway;
import com.velvivia.vpnsdk.domain.interactor.ObtainBestServerDomainContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesSetupVpnDomainInteractorFactory implements Factory<SetupVpnDomainContract.DomainInteractor> {
  private final InteractorModule module;

  /**
   * Supplies an interactor rather than plain data, so resolving it may itself build a chain of
   * further dependencies.
   */
  private final Provider<ObtainBestServerDomainContract.DomainInteractor> obtainBestServerDomainInteractorProvider;

  private final Provider<ActiveUserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserCredentialsRepository> userCredentialsRepositoryProvider;

  private final Provider<SdkConfigurationGateway> sdkConfigurationGatewayProvider;

  public InteractorModule_ProvidesSetupVpnDomainInteractorFactory(InteractorModule module,
      Provider<ObtainBestServerDomainContract.DomainInteractor> obtainBestServerDomainInteractorProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<SdkConfigurationGateway> sdkConfigurationGatewayProvider) {
    this.module = module;
    this.obtainBestServerDomainInteractorProvider = obtainBestServerDomainInteractorProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
    this.sdkConfigurationGatewayProvider = sdkConfigurationGatewayProvider;
  }

  @Override
  public SetupVpnDomainContract.DomainInteractor get() {
    // Dependencies are fetched left to right in parameter order; if any provider throws, the later
    // ones are not asked and the module is not called.
    return providesSetupVpnDomainInteractor(module, obtainBestServerDomainInteractorProvider.get(), userSessionRepositoryProvider.get(), userCredentialsRepositoryProvider.get(), sdkConfigurationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesSetupVpnDomainInteractorFactory create(
      InteractorModule module,
      Provider<ObtainBestServerDomainContract.DomainInteractor> obtainBestServerDomainInteractorProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider,
      Provider<SdkConfigurationGateway> sdkConfigurationGatewayProvider) {
    return new InteractorModule_ProvidesSetupVpnDomainInteractorFactory(module, obtainBestServerDomainInteractorProvider, userSessionRepositoryProvider, userCredentialsRepositoryProvider, sdkConfigurationGatewayProvider);
  }

  public static SetupVpnDomainContract.DomainInteractor providesSetupVpnDomainInteractor(
      InteractorModule instance,
      ObtainBestServerDomainContract.DomainInteractor obtainBestServerDomainInteractor,
      ActiveUserSessionRepository userSessionRepository,
      UserCredentialsRepository userCredentialsRepository,
      SdkConfigurationGateway sdkConfigurationGateway) {
    // Turns a null from the module into a NullPointerException, so callers of get or of this
    // static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSetupVpnDomainInteractor(obtainBestServerDomainInteractor, userSessionRepository, userCredentialsRepository, sdkConfigurationGateway));
  }
}
