package futures;

/** Stand-in for CallbackToFutureAdapter.SafeFuture (package-private): holds the future. See Value. */
public final class WaiterNode {
    public final Value future;

    public WaiterNode(Value future) {
        this.future = future;
    }
}
