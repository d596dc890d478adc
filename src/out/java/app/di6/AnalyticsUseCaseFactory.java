/*
 * Supplies a CitiesFlowProvider. DomainModule.provideServerLocationsLoader builds it from a
 * ProfileRepository, and it is returned through gl.f_2.e.
 */
package app.di6;

import app.data.source.ProfileRepository;
import app.domain.servers.CitiesFlowProvider;

public abstract class AnalyticsUseCaseFactory implements gl.c_2<CitiesFlowProvider> {
  public static CitiesFlowProvider provideAnalyticsUseCase(DomainModule instance,
      ProfileRepository arg0) {
    return gl.f_2.e(instance.provideServerLocationsLoader(arg0));
  }
}
