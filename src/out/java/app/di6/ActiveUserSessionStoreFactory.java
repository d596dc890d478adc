/*
 * Static provider that returns the active user session DataStore which SdkDataStores holds for the
 * given application, rejecting a null result.
 */
package app.di6;

import android.app.Application;

import datastorecore.DataStore;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ActiveUserSessionStoreFactory implements ProviderMarker {
   public static DataStore provideActiveUserSessionStore(SdkDataStores stores, Application application) {
      return (DataStore)Preconditions.checkNotNullFromProvides(stores.provideActiveUserSessionStore(application));
   }
}
