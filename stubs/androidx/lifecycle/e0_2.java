// Adapter for a renamed AndroidX name: androidx.lifecycle.e0_2 is the block that
// LifecycleCoroutineScope.launchWhenStarted launches (lifecycle-runtime-ktx's
// LifecycleCoroutineScope$launchWhenStarted$1): it runs the given block with
// Lifecycle.whenStarted, so the block is paused while the owner is below STARTED. The code passes
// it to launch (h3_2.z) itself.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e0_2 implements Function2<Object, Continuation, Object> {
    public final LifecycleCoroutineScope scope;
    public final Function2 block;

    public e0_2(LifecycleCoroutineScope scope, Function2 block, Continuation continuation) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(Object coroutineScope, Continuation continuation) {
        return PausingDispatcherKt.whenStarted(scope.getLifecycle$lifecycle_runtime_ktx_release(), block, continuation);
    }
}
