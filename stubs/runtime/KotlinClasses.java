package runtime;

import kotlin.jvm.internal.ClassReference;

/** Adapter for runtime.KotlinClasses, an alias of kotlin.jvm.internal.Reflection (see fc.r). */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> javaClass) {
        return fc.r.a(javaClass);
    }
}
