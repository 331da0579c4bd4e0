// Adapter for a merged static holder that R8 put under com.google.android.gms.internal.measurement.m3_2:
// its called members are kotlinx.coroutines helpers. e(context) = CoroutineScope(context),
// t(scope) = scope.isActive.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class m3_2 {
    private m3_2() {
    }

    public static CoroutineScope e(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean t(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
