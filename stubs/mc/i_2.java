// Adapter for a merged static holder that R8 put under mc.i_2: its called members are Kotlin
// stdlib helpers. O(pairs) = MapsKt.toMap(pairs).
package mc;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map O(Iterable pairs) {
        return MapsKt.toMap((Iterable<Pair<Object, Object>>) pairs);
    }

    /** mapOf(vararg pairs). Added by helper "kotlin". */
    public static <K, V> Map<K, V> N(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
