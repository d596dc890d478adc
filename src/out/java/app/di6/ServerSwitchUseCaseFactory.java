/*
 * Supplies an ExternalConfigUseCase. DomainModule.provideApiConfigurationUpdater builds it from a
 * RemoteSource and Command3, and it is returned through gl.f_2.e.
 */
package app.di6;

import app.auth2.Command3;
import app.data.source.RemoteSource;
import app.state3.ExternalConfigUseCase;

public abstract class ServerSwitchUseCaseFactory implements gl.c_2<ExternalConfigUseCase> {
  public static ExternalConfigUseCase provideServerSwitchUseCase(DomainModule instance,
      RemoteSource arg0, Command3 arg1) {
    return gl.f_2.e(instance.provideApiConfigurationUpdater(arg0, arg1));
  }
}
