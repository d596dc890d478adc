/*
 * Client-side binder proxy that turns each interface call into a transaction on the wrapped
 * IBinder. Transaction code 1 fetches the identifier and code 2 fetches the flag. Each call builds
 * a request with newRequestParcel, sends it with transactAndRead, and recycles the reply itself.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.identifier.c_2;

final class AdvertisingIdServiceProxy extends ServiceProxyBase implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Code 1 returns the identifier string; the reply is recycled only after the string is
        // read, because transactAndRead leaves the reply for the caller to free.
        Parcel transactAndRead = transactAndRead(1, newRequestParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean canShowPersonalizedAds) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The request always carries true, whatever the argument.
        c_2.a(newRequestParcel, true);
        Parcel transactAndRead = transactAndRead(2, newRequestParcel);
        // The reply goes to c_2.b before it is recycled, since a recycled parcel must not be read.
        boolean b = c_2.b(transactAndRead);
        transactAndRead.recycle();
        return b;
    }
}
