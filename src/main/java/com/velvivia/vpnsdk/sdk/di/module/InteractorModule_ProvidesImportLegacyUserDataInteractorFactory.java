/*
 * Assembles ImportLegacyUserDataContract.Interactor from eight dependencies: two credential
 * repositories, the session, protocol-info and locations repositories, the servers and protocols
 * gateways, and the login domain interactor. The factory stores one provider per dependency. On
 * get() it resolves all of them, then hands them to
 * InteractorModule.providesImportLegacyUserDataInteractor, whose result is null-checked. It caches
 * nothing, so each call fetches every dependency again and runs the module method again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataContract;
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;
import com.velvivia.vpnsdk.domain.repository.LocationsRepository;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesImportLegacyUserDataInteractorFactory implements Factory<ImportLegacyUserDataContract.Interactor> {
  private final InteractorModule module;

  // The first of two UserCredentialsRepository providers. It is told apart from
  // userCredentialsRepositoryProvider only by its Named qualifier, so swapping the two still
  // compiles but injects the wrong repository.
  private final Provider<UserCredentialsRepository> legacyCredentialsRepositoryProvider;

  private final Provider<ActiveUserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ServersGateway> serversGatewayProvider;

  private final Provider<ProtocolsGateway> protocolsGatewayProvider;

  private final Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  // A domain interactor rather than a repository. Obtaining it may itself run the login domain
  // factory and that factory's four dependencies.
  private final Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider;

  // The second UserCredentialsRepository provider, which sits last in every parameter list. The
  // constructor, create and the static helper must all keep this position.
  private final Provider<UserCredentialsRepository> userCredentialsRepositoryProvider;

  public InteractorModule_ProvidesImportLegacyUserDataInteractorFactory(InteractorModule module,
      Provider<UserCredentialsRepository> legacyCredentialsRepositoryProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<ServersGateway> serversGatewayProvider,
      Provider<ProtocolsGateway> protocolsGatewayProvider,
      Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider) {
    this.module = module;
    this.legacyCredentialsRepositoryProvider = legacyCredentialsRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.serversGatewayProvider = serversGatewayProvider;
    this.protocolsGatewayProvider = protocolsGatewayProvider;
    this.protocolInfoRepositoryProvider = protocolInfoRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.loginDomainInteractorProvider = loginDomainInteractorProvider;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
  }

  @Override
  public ImportLegacyUserDataContract.Interactor get() {
    // Java evaluates the arguments left to right. The eight providers are therefore queried in
    // declaration order, and if one throws, the later ones are never called and the module method
    // does not run.
    return providesImportLegacyUserDataInteractor(module, legacyCredentialsRepositoryProvider.get(), userSessionRepositoryProvider.get(), serversGatewayProvider.get(), protocolsGatewayProvider.get(), protocolInfoRepositoryProvider.get(), locationsRepositoryProvider.get(), loginDomainInteractorProvider.get(), userCredentialsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesImportLegacyUserDataInteractorFactory create(
      InteractorModule module,
      Provider<UserCredentialsRepository> legacyCredentialsRepositoryProvider,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider,
      Provider<ServersGateway> serversGatewayProvider,
      Provider<ProtocolsGateway> protocolsGatewayProvider,
      Provider<ProtocolInfoRepository> protocolInfoRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider) {
    // The argument order here must match the constructor exactly. The two same-typed credential
    // providers would silently swap if reordered.
    return new InteractorModule_ProvidesImportLegacyUserDataInteractorFactory(module, legacyCredentialsRepositoryProvider, userSessionRepositoryProvider, serversGatewayProvider, protocolsGatewayProvider, protocolInfoRepositoryProvider, locationsRepositoryProvider, loginDomainInteractorProvider, userCredentialsRepositoryProvider);
  }

  // Takes already-resolved dependencies so the component can skip the factory instance. The
  // legacyCredentialsRepository parameter comes first and userCredentialsRepository comes last.
  public static ImportLegacyUserDataContract.Interactor providesImportLegacyUserDataInteractor(
      InteractorModule instance, UserCredentialsRepository legacyCredentialsRepository,
      ActiveUserSessionRepository userSessionRepository, ServersGateway serversGateway,
      ProtocolsGateway protocolsGateway, ProtocolInfoRepository protocolInfoRepository,
      LocationsRepository locationsRepository, LoginDomainContract.DomainInteractor loginInteractor,
      UserCredentialsRepository userCredentialsRepository) {
    // Throws a NullPointerException if the module's provides method returns null. No partially
    // built interactor is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesImportLegacyUserDataInteractor(legacyCredentialsRepository, userSessionRepository, serversGateway, protocolsGateway, protocolInfoRepository, locationsRepository, loginInteractor, userCredentialsRepository));
  }
}
