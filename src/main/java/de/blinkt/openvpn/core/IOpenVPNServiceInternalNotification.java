/*
 * Defines a two-call Binder IPC contract: handing the service a Notification with an int id, and
 * obtaining the service's IOpenVPNServiceInternal binder. Stub is the receiving side; onTransact
 * unpacks each transaction code and calls the abstract methods. Proxy is the calling side; it
 * packs the arguments into Parcels and sends them through the remote IBinder. asInterface chooses
 * between the two, returning the local object when the binder belongs to this process and a Proxy
 * otherwise. Proxy falls back to a process-wide implementation, registered at most once, when a
 * transact call returns false.
 */
package de.blinkt.openvpn.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenVPNServiceInternalNotification extends android.os.IInterface {
   void setServiceNotification(int i, Notification notification) throws RemoteException;

   IOpenVPNServiceInternal asOpenVPNServiceInternal() throws RemoteException;

   /**
    * No-op implementation: notifications are dropped, and both asOpenVPNServiceInternal and
    * asBinder return null.
    */
   public static class Default implements IOpenVPNServiceInternalNotification {
      public void setServiceNotification(int id, Notification notification) throws RemoteException {
      }

      public IOpenVPNServiceInternal asOpenVPNServiceInternal() throws RemoteException {
         return null;
      }

      public IBinder asBinder() {
         return null;
      }
   }

   public abstract static class Stub extends Binder implements IOpenVPNServiceInternalNotification {
      /**
       * Proxy writes this string as the interface token and onTransact checks it with
       * enforceInterface, so both sides must use exactly this text or the call is rejected.
       */
      private static final String DESCRIPTOR = "de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification";
      /**
       * Proxy sends 1 for setServiceNotification and 2 for asOpenVPNServiceInternal; onTransact
       * matches these codes with literal case values rather than these constants.
       */
      static final int TRANSACTION_asOpenVPNServiceInternal = 2;
      static final int TRANSACTION_setServiceNotification = 1;

      public Stub() {
         // Registering the descriptor lets queryLocalInterface on this binder return this object,
         // which is how asInterface avoids building a Proxy within the same process.
         this.attachInterface(this, DESCRIPTOR);
      }

      public static IOpenVPNServiceInternalNotification asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            // A non-null local interface of the right type means caller and service share a
            // process, so calls go direct; otherwise a Proxy marshals them.
            IInterface iinterface = binder.queryLocalInterface(DESCRIPTOR);
            return (IOpenVPNServiceInternalNotification)(iinterface != null && iinterface instanceof IOpenVPNServiceInternalNotification?(IOpenVPNServiceInternalNotification)iinterface:new IOpenVPNServiceInternalNotification.Stub.Proxy(binder));
         }
      }

      /**
       * Only the first non-null impl is stored. A null impl returns false and sets nothing, while
       * any call after a successful one throws.
       */
      public static boolean setDefaultImpl(IOpenVPNServiceInternalNotification impl) {
         if(IOpenVPNServiceInternalNotification.Stub.Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         } else if(impl != null) {
            IOpenVPNServiceInternalNotification.Stub.Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      public static IOpenVPNServiceInternalNotification getDefaultImpl() {
         return IOpenVPNServiceInternalNotification.Stub.Proxy.sDefaultImpl;
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            data.enforceInterface(DESCRIPTOR);
            int i0 = data.readInt();
            Notification _arg1;
            // The Notification arrives as a presence flag followed by the object: a flag of 0
            // yields null, and any other value reads the parcelled Notification. This mirrors the
            // 1/0 prefix written by Proxy.setServiceNotification.
            if(0 != data.readInt()) {
               _arg1 = Notification.CREATOR.createFromParcel(data);
            } else {
               _arg1 = null;
            }

            this.setServiceNotification(i0, _arg1);
            // Written only after setServiceNotification returns normally, so the caller's
            // readException sees success.
            reply.writeNoException();
            return true;
         case 2:
            data.enforceInterface(DESCRIPTOR);
            IOpenVPNServiceInternal _result = this.asOpenVPNServiceInternal();
            reply.writeNoException();
            // A null service is sent as a null binder, which Proxy turns back into null through
            // asInterface.
            reply.writeStrongBinder(_result != null?_result.asBinder():null);
            return true;
         // Descriptor query: replies with DESCRIPTOR without checking any interface token.
         case 1598968902:
            reply.writeString(DESCRIPTOR);
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IOpenVPNServiceInternalNotification {
         /**
          * Shared fallback, set through Stub.setDefaultImpl and read through getDefaultImpl.
          */
         public static IOpenVPNServiceInternalNotification sDefaultImpl;
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification";
         }

         public void setServiceNotification(int id, Notification notification) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification");
               _data.writeInt(id);
               if(notification != null) {
                  _data.writeInt(1);
                  notification.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               // transact returns false when the remote side did not handle the code. Only then,
               // and only if a fallback exists, is the call repeated locally; otherwise the reply
               // is checked for a remote exception.
               boolean _status = this.mRemote.transact(1, _data, _reply, 0);
               if(!_status && IOpenVPNServiceInternalNotification.Stub.getDefaultImpl() != null) {
                  IOpenVPNServiceInternalNotification.Stub.getDefaultImpl().setServiceNotification(id, notification);
               } else {
                  _reply.readException();
               }
            } finally {
               // Both parcels are recycled on every path, including when transact or readException
               // throws.
               _reply.recycle();
               _data.recycle();
            }

         }

         public IOpenVPNServiceInternal asOpenVPNServiceInternal() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            IOpenVPNServiceInternal _result;
            try {
               _data.writeInterfaceToken("de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification");
               boolean _status = this.mRemote.transact(2, _data, _reply, 0);
               // The fallback rule inverted: a handled call, or a missing fallback, reads the
               // reply. For example, transact returning false with a fallback set skips the reply
               // and asks the fallback instead.
               if(_status || IOpenVPNServiceInternalNotification.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  _result = IOpenVPNServiceInternal.Stub.asInterface(_reply.readStrongBinder());
                  return _result;
               }

               _result = IOpenVPNServiceInternalNotification.Stub.getDefaultImpl().asOpenVPNServiceInternal();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _result;
         }
      }
   }
}
