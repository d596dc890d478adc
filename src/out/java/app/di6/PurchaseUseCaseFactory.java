/*
 * Supplies a PurchaseUseCase. DomainModule.provideUpdateExternalConfigurationContract builds it
 * from a TokenRequester and Command3, and it is returned through gl.f_2.e.
 */
package app.di6;

import app.auth2.Command3;
import app.auth2.TokenRequester;
import app.login.PurchaseUseCase;

public abstract class PurchaseUseCaseFactory implements gl.c_2<PurchaseUseCase> {
  public static PurchaseUseCase providePurchaseUseCase(DomainModule instance, TokenRequester arg0,
      Command3 arg1) {
    return gl.f_2.e(instance.provideUpdateExternalConfigurationContract(arg0, arg1));
  }
}
