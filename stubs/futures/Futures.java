package futures;

/**
 * Stand-in for the statics of androidx.concurrent.futures' AbstractResolvableFuture (ATOMIC_HELPER,
 * complete, NULL), package-private in the library. See Value.
 */
public final class Futures {
    public static final Object NULL_VALUE = new Object();
    static final Object CANCELLED = new Object();
    public static final Updater UPDATER = new Updater();

    private Futures() {
    }

    /** Sets the future's value once: only while it still holds expect. */
    public static final class Updater {
        public boolean compareAndSetValue(Value future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    /** Wakes the threads waiting on the future. */
    public static void complete(Value future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
