/*
 * Client-side Binder proxy that writes each call into a Parcel under a fixed interface token and
 * sends it through the remote IBinder. Broadcasts go one-way with no reply, while registration
 * waits for a reply and returns its int.
 */
package app.bindings;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationServiceProxy implements MultiInstanceInvalidationService {
   public final IBinder remote;

   public MultiInstanceInvalidationServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final void broadcastInvalidation(String[] names, int id) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
         data.writeInt(id);
         data.writeStringArray(names);
         // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply parcel
         // is used; the id is written before the names, the order the receiver reads them.
         this.remote.transact(3, data, null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final int registerCallback(MultiInstanceInvalidationCallback callback, String name) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();
         try {
            data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
            data.writeStrongInterface(callback);
            data.writeString(name);
            this.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side reported, so readInt runs only
            // after a successful call.
            reply.readException();
            return reply.readInt();
         } finally {
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         // Any failure, including a checked RemoteException, escapes unwrapped even though
         // registerCallback declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
