/*
 * Binder interface for broadcasting invalidated names to other instances and registering callbacks
 * that receive them.
 */
package app.bindings;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService extends IInterface {
   void broadcastInvalidation(String[] names, int id) throws RemoteException;

   int registerCallback(MultiInstanceInvalidationCallback callback, String name);
}
