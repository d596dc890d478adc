/*
 * Static provider that builds an UpdateAccountInteractor by forwarding the account gateway,
 * options source and token requester to DomainModule.provideUpdateAccountInteractor, then
 * null-checks and casts the result.
 */
package app.di6;

import app.auth2.TokenRequester;
import app.auth2.UpdateAccountInteractor;
import app.data.source.OptionsSource;

import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class AccountRepositoryFactory implements ProviderMarker {
   public static UpdateAccountInteractor provideAccountRepository(DomainModule module, AccountGateway gateway, OptionsSource optionsSource, TokenRequester tokenRequester) {
      return (UpdateAccountInteractor)Preconditions.checkNotNullFromProvides(module.provideUpdateAccountInteractor(gateway, optionsSource, tokenRequester));
   }
}
