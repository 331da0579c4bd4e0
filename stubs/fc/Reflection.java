package fc;

import kotlin.jvm.internal.ClassReference;

/** Adapter for fc.Reflection, an alias of kotlin.jvm.internal.Reflection (see fc.r). */
public final class Reflection {
    private Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> javaClass) {
        return r.a(javaClass);
    }

    public static ClassReference a(Class<?> javaClass) {
        return r.a(javaClass);
    }
}
