/*
 * Static provider for UpdateExternalConfigurationInteractor. It forwards the external
 * configuration gateway, remote source, options source and token requester, in that order, to
 * DomainModule.provideUpdateExternalConfigurationInteractor, then rejects a null result and casts
 * it to the declared type.
 */
package app.di6;

import app.auth2.TokenRequester;
import app.auth2.UpdateExternalConfigurationInteractor;
import app.data.source.OptionsSource;
import app.data.source.RemoteSource;

import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ExternalConfigurationFactory implements ProviderMarker {
   public static UpdateExternalConfigurationInteractor provideExternalConfiguration(DomainModule module, ExternalConfigurationGateway gateway, RemoteSource remoteSource, OptionsSource optionsSource, TokenRequester tokenRequester) {
      return (UpdateExternalConfigurationInteractor)Preconditions.checkNotNullFromProvides(module.provideUpdateExternalConfigurationInteractor(gateway, remoteSource, optionsSource, tokenRequester));
   }
}
