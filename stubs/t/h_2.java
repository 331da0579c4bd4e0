package t;

/**
 * Adapter for R8's helper on an unboxed enum (an enum R8 turned into an int, 0 = null, else
 * ordinal + 1): c(value) = the enum's ordinal; a null (0) throws NullPointerException as the
 * enum's ordinal() would.
 */
public final class h_2 {
    private h_2() {
    }

    public static int c(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
