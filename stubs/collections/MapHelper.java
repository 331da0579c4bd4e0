package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter for a renamed kotlin stdlib helper: MapsKt.mapOf(vararg pairs). */
public final class MapHelper {
    private MapHelper() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> pairsToMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
