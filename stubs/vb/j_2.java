package vb;

import kotlin.collections.CollectionsKt;

/** Adapter for vb.j_2, part of kotlin.collections.CollectionsKt. */
public final class j_2 {
    private j_2() {
    }

    /** collectionSizeOrDefault(iterable, default). */
    public static int D(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
