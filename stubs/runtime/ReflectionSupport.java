package runtime;

import kotlin.jvm.internal.ClassReference;

/** Adapter for runtime.ReflectionSupport, an alias of kotlin.jvm.internal.Reflection (see fc.r). */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    public static ClassReference kotlinClassOf(Class<?> javaClass) {
        return fc.r.a(javaClass);
    }
}
