package app.util;

import kotlin.jvm.internal.ClassReference;

/** Adapter for app.util.Reflection, an alias of kotlin.jvm.internal.Reflection (see fc.r). */
public final class Reflection {
    private Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> javaClass) {
        return fc.r.a(javaClass);
    }
}
