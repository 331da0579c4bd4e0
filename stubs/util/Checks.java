package util;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for util.Checks, an alias of kotlin.jvm.internal.Intrinsics (string arguments first). */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
