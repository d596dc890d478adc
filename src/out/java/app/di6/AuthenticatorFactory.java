/*
 * Static entry that gets a SessionRefreshHandler by calling provideSessionManager on the given
 * DomainModule, passing the five sources and the gateway straight through, and returns whatever
 * gl.f_2.e gives back for that object.
 */
package app.di6;

import app.data.source.CertificateSource;
import app.data.source.LogSource;
import app.data.source.OptionsSource;
import app.data.source.RemoteSource;
import app.login.SessionRefreshHandler;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;

public abstract class AuthenticatorFactory implements gl.c_2 {

  public static SessionRefreshHandler provideAuthenticator(DomainModule $this,
      LogSource userCredentialsRepository, OptionsSource userSessionRepository,
      CertificateSource deviceUniqueIdRepository, AccountGateway accountGateway,
      RemoteSource apiConfigurationRepository) {
    return gl.f_2.e($this.provideSessionManager(userCredentialsRepository, userSessionRepository, deviceUniqueIdRepository, accountGateway, apiConfigurationRepository));
  }
}
