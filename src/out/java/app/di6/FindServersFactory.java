/*
 * Static provider that builds a FindServersInteractor by passing the profile repository to
 * DomainModule.provideServerLocationsClearer, then null-checking and casting the returned value.
 */
package app.di6;

import app.data.source.ProfileRepository;
import app.domain.servers.FindServersInteractor;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class FindServersFactory implements ProviderMarker {
   public static FindServersInteractor provideFindServers(DomainModule module, ProfileRepository profileRepository) {
      return (FindServersInteractor)Preconditions.checkNotNullFromProvides(module.provideServerLocationsClearer(profileRepository));
   }
}
