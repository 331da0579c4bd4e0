/*
 * Each member makes one call to its Kotlin or Koin counterpart, only reordering the null-check
 * arguments, so a null throws as Kotlin would.
 */
package fc;

import android.content.ComponentCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Adapter for fc.Intrinsics, an alias of kotlin.jvm.internal.Intrinsics (string arguments first, as the
 * callers pass them), with two Koin statics R8 merged in (getKoin, module).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void w(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void v(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void k0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Koin: ComponentCallbacks.getKoin(). */
    public static Koin J(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    /** Koin: module { ... } (not created at start). */
    public static Module V(Function1<? super Module, Unit> declaration) {
        return ModuleDSLKt.module(false, declaration);
    }
}
