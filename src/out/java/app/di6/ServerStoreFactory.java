/*
 * Static provider returning the servers DataStore from SdkDataStores for the given application,
 * rejecting a null result.
 */
package app.di6;

import android.app.Application;

import datastorecore.DataStore;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ServerStoreFactory implements ProviderMarker {
   public static DataStore provideServerStore(SdkDataStores stores, Application application) {
      return (DataStore)Preconditions.checkNotNullFromProvides(stores.provideServerStore(application));
   }
}
