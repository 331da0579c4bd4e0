package collections;

import java.util.List;

/** Adapter: kotlin's shared empty list (kotlin.collections.EmptyList). */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
