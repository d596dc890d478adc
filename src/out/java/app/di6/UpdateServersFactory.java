/*
 * Static provider for FetchCitiesUseCase. It hands the options source, servers gateway, profile
 * repository, token requester and remote source, in that order, to
 * DomainModule.provideServerListInteractor, then rejects a null result and casts it to
 * FetchCitiesUseCase.
 */
package app.di6;

import app.auth2.TokenRequester;
import app.data.source.OptionsSource;
import app.data.source.ProfileRepository;
import app.data.source.RemoteSource;
import app.domain.servers.FetchCitiesUseCase;

import com.velvivia.vpnsdk.domain.gateway.ServersGateway;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class UpdateServersFactory implements ProviderMarker {
   public static FetchCitiesUseCase provideUpdateServers(DomainModule module, OptionsSource optionsSource, ServersGateway gateway, ProfileRepository profileRepository, TokenRequester tokenRequester, RemoteSource remoteSource) {
      return (FetchCitiesUseCase)Preconditions.checkNotNullFromProvides(module.provideServerListInteractor(optionsSource, gateway, profileRepository, tokenRequester, remoteSource));
   }
}
