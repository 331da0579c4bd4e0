package u2;

/**
 * Builds the app's log tags from parts, joined by ':' (e.g. "Monitor:PodMonitor"). The other
 * names the code uses for it (util.KeyBuilder, tags.KeyBuilder ...) point here.
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String build(String... parts) {
        return String.join(":", parts);
    }

    public static String join(String... parts) {
        return build(parts);
    }

    public static String tag(String... parts) {
        return build(parts);
    }

    public static String buildTag(String... parts) {
        return build(parts);
    }
}
