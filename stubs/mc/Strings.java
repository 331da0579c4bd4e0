package mc;

import kotlin.text.StringsKt;

/** Adapter for mc.Strings, an alias of kotlin.text.StringsKt. */
public final class Strings {
    private Strings() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
