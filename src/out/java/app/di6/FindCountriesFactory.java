/*
 * Static provider that builds a FindCountriesInteractor by passing the profile repository to
 * DomainModule.provideServerLocationsUpdater, then null-checking and casting the returned value.
 */
package app.di6;

import app.data.source.ProfileRepository;
import app.domain.servers.FindCountriesInteractor;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class FindCountriesFactory implements ProviderMarker {
   public static FindCountriesInteractor provideFindCountries(DomainModule module, ProfileRepository profileRepository) {
      return (FindCountriesInteractor)Preconditions.checkNotNullFromProvides(module.provideServerLocationsUpdater(profileRepository));
   }
}
