package app.numbers;

/**
 * Stand-in for an unidentified library internal: a number kept as three 32-bit words, high to
 * low. Only DispatchingLambda kind 2 (which no app code creates) reads it, joining the words into
 * a BigInteger.
 */
public final class Int64Parts {
    public final long high;
    public final long middle;
    public final long low;

    public Int64Parts(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
