/*
 * Supplies a TokenRequester by passing a TokenRefresher, OptionsSource, LogSource, AccountGateway
 * and RemoteSource to DomainModule.provideLoginInteractor. The TokenRequester type produced here
 * is a parameter of several other factories in this package.
 */
package app.di6;

import app.auth2.TokenRefresher;
import app.auth2.TokenRequester;
import app.data.source.OptionsSource;
import app.data.source.RemoteSource;
import app.data.source.LogSource;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

public abstract class SessionRepositoryFactory2 implements gl.c_2<TokenRequester> {
  public static TokenRequester provideSessionRepository(DomainModule instance,
      TokenRefresher arg0, OptionsSource arg1, LogSource arg2, AccountGateway arg3,
      RemoteSource arg4) {
    return gl.f_2.e(instance.provideLoginInteractor(arg0, arg1, arg2, arg3, arg4));
  }
}
