package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter for kotlinx.coroutines' Dispatchers under a renamed name: Main = Dispatchers.Main. */
public final class DispatcherSet {
    public static final CoroutineDispatcher Main = Dispatchers.getMain();

    private DispatcherSet() {
    }
}
