// Adapter for kotlin.collections' list helpers that the code calls under the renamed holder
// app.util.ListUtils: firstOrNull(list) and joinToString with Kotlin's default-argument mask
// (bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform; a set bit takes the default).
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    @SuppressWarnings("unchecked")
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                              CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString((Iterable<Object>) items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
