package vb;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter for vb.p_2, kotlin.collections.EmptyList: I is its INSTANCE (emptyList()). */
public final class p_2 {
    public static final List I = CollectionsKt.emptyList();

    private p_2() {
    }
}
