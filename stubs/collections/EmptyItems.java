package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter for collections.EmptyItems, kotlin.collections.EmptyList under another name: INSTANCE is emptyList(). */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
