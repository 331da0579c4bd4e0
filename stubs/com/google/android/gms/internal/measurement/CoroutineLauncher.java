// Adapter (helper "onboard") for the renamed launch builder the onboarding pages and dialogs call:
// launch(scope, context, start, block, mask) = scope.launch(context, start, block) with Kotlin's
// default arguments (mask bit 1: context defaulted, bit 2: start defaulted), as h3_2.z does.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return h3_2.z(scope, context, start, block, mask);
    }
}
