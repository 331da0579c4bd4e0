package util;

import kotlin.text.StringsKt;

/** Adapter for kotlin.text's helpers under the name the code uses. contains = StringsKt.contains (case-sensitive). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** kotlin's String?.orEmpty(): null becomes "". */
    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
