// Adapter for a renamed kotlin stdlib helper: ListHelpers.firstOrNull(list) = CollectionsKt.firstOrNull(list).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
