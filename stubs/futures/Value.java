package futures;

/**
 * Stand-in for androidx.concurrent.futures' AbstractResolvableFuture (its value slot and cancel
 * are package-private internals): value stays null until the future completes. Reached only by
 * ContinuationCallback kind 0 (Deferred.asListenableFuture's completion handler), which no app
 * code creates.
 */
public class Value {
    public volatile Object value;

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (Futures.UPDATER.compareAndSetValue(this, null, Futures.CANCELLED)) {
            Futures.complete(this);
            return true;
        }
        return false;
    }
}
