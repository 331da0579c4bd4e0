package collections;

/** Adapter: kotlin.collections array helpers (ArraysKt). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** copyOfRange: bytes from (inclusive) to (exclusive). */
    public static byte[] slice(byte[] array, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(array, from, to);
    }
}
