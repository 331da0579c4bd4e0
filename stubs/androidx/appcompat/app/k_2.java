package androidx.appcompat.app;

import android.content.SharedPreferences;

/**
 * Adapter for the merged holder androidx.appcompat.app.k_2: R8 outlines of string concatenation and of
 * the typed reads of a reified SharedPreferences getter (k Boolean, l Float, m Int, n Long: a null
 * default reads with -1, or false), plus one cast that can never succeed.
 */
public final class k_2 {
    private k_2() {
    }

    public static Object k(Boolean defaultValue, SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, defaultValue != null ? defaultValue : false);
    }

    public static Object l(Float defaultValue, SharedPreferences preferences, String key) {
        return preferences.getFloat(key, defaultValue != null ? defaultValue : -1f);
    }

    public static Object m(Integer defaultValue, SharedPreferences preferences, String key) {
        return preferences.getInt(key, defaultValue != null ? defaultValue : -1);
    }

    public static Object n(Long defaultValue, SharedPreferences preferences, String key) {
        return preferences.getLong(key, defaultValue != null ? defaultValue : -1L);
    }

    public static String o(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder r(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The cast of a billing SKU entry, a class that never exists here: always fails. */
    public static void u(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
