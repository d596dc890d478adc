/*
 * Forwards seven dependencies, including two separate LogSource values, to
 * SdkDomainModule.provideLegacyLoginMigrator and returns the ImportUseCase it builds after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.auth.legacy.ImportUseCase;
import app.auth2.TokenRefresher;
import app.data.source.LogSource;
import app.data.source.OptionsSource;
import app.data.source.ProfileRepository;
import app.data.source.RemoteSource;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ServersRepositoryFactory implements Factory<ImportUseCase> {
  /**
   * Proxies {@link SdkDomainModule#provideLegacyLoginMigrator(LogSource, OptionsSource, ServersGateway, ProfileRepository, TokenRefresher, LogSource, RemoteSource)}.
   */
  public static ImportUseCase proxyServersRepository(SdkDomainModule instance,
      LogSource legacyLoginMigrator, OptionsSource userSessionRepository,
      ServersGateway serversGateway, ProfileRepository serversStore,
      TokenRefresher apiConfigurationRepository, LogSource countriesStore,
      RemoteSource resetFlowSource) {
    // The two LogSource arguments share a type, so only position tells them apart: the one held in
    // legacyLoginMigrator goes first and the one in countriesStore sixth, and swapping them would
    // compile without error.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyLoginMigrator(legacyLoginMigrator, userSessionRepository, serversGateway, serversStore, apiConfigurationRepository, countriesStore, resetFlowSource));
  }
}
