/*
 * Supplies a MultihopSetupInteractor. DomainModule.provideServerSelector builds it from a
 * ServerConnector and ServerFilter, and it is returned through gl.f_2.e.
 */
package app.di6;

import app.auth2.ServerConnector;
import app.domain.connect.MultihopSetupInteractor;
import app.domain.connect.ServerFilter;

public abstract class ServerRepositoryFactory2 implements gl.c_2<MultihopSetupInteractor> {
  public static MultihopSetupInteractor provideServerRepository(DomainModule instance,
      ServerConnector arg0, ServerFilter arg1) {
    return gl.f_2.e(instance.provideServerSelector(arg0, arg1));
  }
}
