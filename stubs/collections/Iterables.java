package collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.collections iterable helpers (CollectionsKt). */
public final class Iterables {
    private Iterables() {
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** joinToString with kotlin's defaults for a null prefix or postfix; mask is ignored. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                separator == null ? ", " : separator,
                prefix == null ? "" : prefix,
                postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
