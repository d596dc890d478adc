/*
 * Static provider returning the device unique id DataStore from SdkDataStores for the given
 * application, failing on a null result.
 */
package app.di6;

import android.app.Application;

import datastorecore.DataStore;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class DeviceUniqueIdStoreFactory implements ProviderMarker {
   public static DataStore provideDeviceUniqueIdStore(SdkDataStores stores, Application application) {
      return (DataStore)Preconditions.checkNotNullFromProvides(stores.provideDeviceUniqueIdStore(application));
   }
}
