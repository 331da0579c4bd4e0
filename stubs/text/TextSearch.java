// Adapter (helper "onboard") for the renamed Kotlin text helper HelpUsGrowNoAdsFragment calls:
// indexOf(text, other, startIndex, ignoreCase, mask) = kotlin.text indexOf with Kotlin's default
// arguments (mask bit 2: startIndex defaulted to 0, bit 4: ignoreCase defaulted to false).
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
