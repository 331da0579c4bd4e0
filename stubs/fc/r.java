package fc;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

/** Adapter for fc.r, kotlin.jvm.internal.Reflection: a(Class) is getOrCreateKotlinClass. */
public final class r {
    private r() {
    }

    /**
     * Reflection.getOrCreateKotlinClass(javaClass). Without kotlin-reflect (as here) that is a
     * ClassReference, the type fc.d_2 stood for; callers may keep it as KClass or ClassReference.
     */
    public static ClassReference a(Class<?> javaClass) {
        KClass<?> kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        return kotlinClass instanceof ClassReference ? (ClassReference) kotlinClass : new ClassReference(javaClass);
    }
}
