// Adapter for kotlin.text's CharSequence.contains(other, ignoreCase) under a renamed name.
package text;

import kotlin.text.StringsKt;

public final class StringHelper {
    private StringHelper() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
