package com.google.android.gms.internal.ads;

/**
 * Adapter: a merged holder of small string and hash helpers (R8 output), each handed on to
 * plain Java.
 */
public final class ej0 {
    private ej0() {
    }

    /** new StringBuilder(a).append(b).append(c) */
    public static StringBuilder l(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /** One step of a generated hashCode: (value.hashCode() + acc) * factor. */
    public static int i(Object value, int acc, int factor) {
        return ((value == null ? 0 : value.hashCode()) + acc) * factor;
    }

    /** a + b */
    public static String j(String a, Object b) {
        return a + b;
    }

    /** a + b + c + d */
    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * R8's null check of an unboxed enum (an int: 0 = null, else ordinal + 1): throws
     * NullPointerException naming the parameter when the value is null (0).
     */
    public static void r(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method , parameter " + name);
        }
    }

    /**
     * The name of an unboxed enum value. Its only caller is belmenix.FailureState, whose enum is the
     * troubleshooter's failure type: 1 = PHONE, 2 = HEADPHONES (ordinals 0 and 1), 0 = null.
     */
    public static String t(int value) {
        switch (value) {
            case 1:
                return "PHONE";
            case 2:
                return "HEADPHONES";
            default:
                return "null";
        }
    }
}
