// Adapter for Kotlin's String?.orEmpty() under the renamed name app.text.NameFormatter: the home
// list's Bluetooth card shows "" for a name or label the system does not give.
package app.text;

public final class NameFormatter {
    private NameFormatter() {
    }

    public static String format(String text) {
        return text == null ? "" : text;
    }
}
