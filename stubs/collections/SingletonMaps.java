package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter for a renamed kotlin stdlib helper: MapsKt.mapOf(pair). */
public final class SingletonMaps {
    private SingletonMaps() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
