/*
 * Supplies an AccountLoginUseCase. The AccountGateway and Command go to
 * DomainModule.provideAccountDeviceRegistrar, and its result passes through gl.f_2.e before being
 * returned.
 */
package app.di6;

import app.auth.legacy.AccountLoginUseCase;
import app.auth2.Command;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

public abstract class AccountLoginUseCaseFactory implements gl.c_2<AccountLoginUseCase> {
  public static AccountLoginUseCase provideAccountLoginUseCase(DomainModule instance,
      AccountGateway arg0, Command arg1) {
    return gl.f_2.e(instance.provideAccountDeviceRegistrar(arg0, arg1));
  }
}
