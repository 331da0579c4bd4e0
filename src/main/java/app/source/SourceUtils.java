package app.source;

/**
 * The store source as reported in analytics: the source's string, or "" when the screen was opened
 * without one (kotlin's String?.orEmpty(), as the store's other events report it).
 */
public final class SourceUtils {
    private SourceUtils() {
    }

    public static String normalize(String source) {
        return source == null ? "" : source;
    }
}
