package futures;

/** Stand-in for AbstractResolvableFuture.Failure (package-private): a future's failure cause. See Value. */
public final class FailureWrapper {
    public final Throwable exception;

    public FailureWrapper(Throwable exception) {
        this.exception = exception;
    }
}
