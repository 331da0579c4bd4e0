package vb;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Adapter for vb.CollectionUtils, part of kotlin.collections.CollectionsKt. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * joinToString$default as the callers pass it: mask bits 2, 4 and 32 ask for the default prefix,
     * postfix and transform (bit 1 for the separator); limit and truncated stay at their defaults.
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
