package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter for a renamed kotlin stdlib helper: MapsKt.mapOf(pair). */
public final class MapHelper {
    private MapHelper() {
    }

    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
