// Adapter for kotlinx.coroutines' MainDispatcherLoader under its renamed name uc.n_2:
// a = the main dispatcher (Dispatchers.Main).
package uc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
