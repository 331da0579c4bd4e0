package collections;

import java.util.Collection;

/**
 * Adapter for kotlin.collections' helpers under the name the code uses.
 * collectionSizeOrDefault = kotlin's collectionSizeOrDefault (internal there): the size of a collection, else the default.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** kotlin's Collection.toMutableList(): a new ArrayList with the same elements (helper "homeui"). */
    public static java.util.ArrayList toMutableList(Collection<?> collection) {
        return new java.util.ArrayList<>(collection);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
