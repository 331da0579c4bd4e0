package r8;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

/** Adapter for the merged holder r8.e_2: kotlin LazyKt, MapsKt and ComparisonsKt statics. */
public final class e_2 {
    private e_2() {
    }

    /** lazy(mode, initializer). */
    public static <T> Lazy<T> A(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** mapOf(pair). */
    public static <K, V> Map<K, V> D(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** compareValues(a, b). */
    public static <T extends Comparable<?>> int n(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
