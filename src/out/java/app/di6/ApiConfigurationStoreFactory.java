/*
 * Static provider returning the API configuration DataStore that SdkDataStores holds for the given
 * application, with a null check on the result.
 */
package app.di6;

import android.app.Application;

import datastorecore.DataStore;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ApiConfigurationStoreFactory implements ProviderMarker {
   public static DataStore provideApiConfigurationStore(SdkDataStores stores, Application application) {
      return (DataStore)Preconditions.checkNotNullFromProvides(stores.provideApiConfigurationStore(application));
   }
}
