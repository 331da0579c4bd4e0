/*
 * Binder callback notified with the names that were invalidated.
 */
package app.bindings;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
   void onInvalidated(String[] names) throws RemoteException;
}
