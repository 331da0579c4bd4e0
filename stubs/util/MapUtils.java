package util;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter for kotlin.collections' map helpers under the name the code uses. mapOf = MapsKt.mapOf. */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
