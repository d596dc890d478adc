/*
 * Turns an IBinder into an AdvertisingIdService. A null binder gives null, and a same-process
 * object registered under the descriptor is returned as is. Any other binder is wrapped in a new
 * AdvertisingIdServiceProxy.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

import ads.identifier.b_2;

public abstract class AdvertisingIdServiceStub extends b_2 implements AdvertisingIdService {
    public static AdvertisingIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the local object only when the binder lives in this process;
        // for a remote binder it returns null, which fails the instanceof check below.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdvertisingIdService) {
            return (AdvertisingIdService) queryLocalInterface;
        }
        return new AdvertisingIdServiceProxy(iBinder);
    }
}
