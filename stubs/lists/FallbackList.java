package lists;

import java.util.List;

/** Adapter: kotlin's shared empty list (kotlin.collections.EmptyList, CollectionsKt.emptyList()). */
public final class FallbackList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private FallbackList() {
    }
}
