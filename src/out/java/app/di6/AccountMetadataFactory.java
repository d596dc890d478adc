/*
 * Static provider that obtains a GetAccountMetadataInteractor from
 * DomainModule.provideAccountSessionInteractor, passing the gateway, options source and token
 * requester straight through and rejecting a null result before casting it.
 */
package app.di6;

import app.auth2.TokenRequester;
import app.auth.legacy.GetAccountMetadataInteractor;
import app.data.source.OptionsSource;

import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class AccountMetadataFactory implements ProviderMarker {
   public static GetAccountMetadataInteractor provideAccountMetadata(DomainModule module, AccountGateway gateway, OptionsSource optionsSource, TokenRequester tokenRequester) {
      return (GetAccountMetadataInteractor)Preconditions.checkNotNullFromProvides(module.provideAccountSessionInteractor(gateway, optionsSource, tokenRequester));
   }
}
