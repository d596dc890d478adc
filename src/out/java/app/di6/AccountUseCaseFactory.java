/*
 * Supplies an AccountUseCase. It passes an AccountGateway, OptionsSource and TokenRequester to
 * DomainModule.provideAccountRefresher and returns that result through gl.f_2.e.
 */
package app.di6;

import app.auth.legacy.AccountUseCase;
import app.auth2.TokenRequester;
import app.data.source.OptionsSource;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

public abstract class AccountUseCaseFactory implements gl.c_2<AccountUseCase> {
  public static AccountUseCase provideAccountUseCase(DomainModule instance, AccountGateway arg0,
      OptionsSource arg1, TokenRequester arg2) {
    return gl.f_2.e(instance.provideAccountRefresher(arg0, arg1, arg2));
  }
}
