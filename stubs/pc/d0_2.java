// Adapter for kotlinx.coroutines' Dispatchers under its renamed name pc.d0_2:
// a = Dispatchers.Default, b = Dispatchers.IO.
package pc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private d0_2() {
    }
}
