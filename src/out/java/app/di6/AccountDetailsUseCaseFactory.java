/*
 * Supplies an AccountDetailsUseCase. It forwards an AccountGateway, OptionsSource and
 * TokenRequester to DomainModule.provideTokenRefresher and returns what gl.f_2.e gives back for
 * that result.
 */
package app.di6;

import app.auth2.TokenRequester;
import app.data.source.OptionsSource;
import app.auth.legacy.AccountDetailsUseCase;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

public abstract class AccountDetailsUseCaseFactory implements gl.c_2<AccountDetailsUseCase> {
  public static AccountDetailsUseCase provideAccountDetailsUseCase(DomainModule instance,
      AccountGateway arg0, OptionsSource arg1, TokenRequester arg2) {
    return gl.f_2.e(instance.provideTokenRefresher(arg0, arg1, arg2));
  }
}
