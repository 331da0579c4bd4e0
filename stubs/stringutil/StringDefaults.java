// Adapter for a renamed Kotlin stdlib helper: orEmpty(s) = kotlin's String?.orEmpty().
package stringutil;

public final class StringDefaults {
    private StringDefaults() {
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
