package collections;

import java.util.Collection;

/**
 * Adapter for kotlin.collections.CollectionsKt under the name the code uses.
 * collectionSizeOrDefault = kotlin's collectionSizeOrDefault (internal there): the size of a
 * collection, else the default (a capacity hint).
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
