package futures;

/**
 * Stand-in for CallbackToFutureAdapter.Completer (its fields are package-private): whether a
 * result was attempted, the tag (here the deferred), the future and the cancellation future. See
 * Value.
 */
public final class Waiter {
    public boolean done;
    public Object deferred;
    public WaiterNode node;
    public Object result;
}
