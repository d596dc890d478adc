/*
 * Shared plumbing for binder proxies. It builds request parcels stamped with the interface token
 * and sends them with transact. It hands back the reply for the subclass to read and recycle.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected ServiceProxyBase(IBinder iBinder, String str) {
        this.binder = iBinder;
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token lets the receiving side check which interface the request targets; it is taken
        // from the descriptor field.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply, so a
            // remote failure surfaces here instead of as bad reply data.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
