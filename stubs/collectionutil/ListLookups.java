// Adapter for a renamed Kotlin stdlib helper: firstOrNull(list) = kotlin.collections.CollectionsKt.firstOrNull.
package collectionutil;

import java.util.List;

public final class ListLookups {
    private ListLookups() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
