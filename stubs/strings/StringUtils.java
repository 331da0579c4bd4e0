// Adapter (helper "onboard") for the renamed Kotlin text helper HelpUsGrowFragment calls:
// indexOf(text, other, startIndex, ignoreCase, mask) = kotlin.text indexOf with Kotlin's default
// arguments (mask bit 2: startIndex defaulted to 0, bit 4: ignoreCase defaulted to false).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
