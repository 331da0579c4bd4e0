// Adapter for a renamed AndroidX name: androidx.lifecycle.d0_2 is the block that
// LifecycleCoroutineScope.launchWhenResumed launches (lifecycle-runtime-ktx's
// LifecycleCoroutineScope$launchWhenResumed$1): it runs the given block with
// Lifecycle.whenResumed, so the block is paused while the owner is below RESUMED. The code passes
// it to launch (h3_2.z) itself. (R8 numbered the three launchWhen* blocks in name order, with the
// abstract scope merged into its one subclass: c0_2 Created, d0_2 Resumed, e0_2 Started,
// f0_2 LifecycleCoroutineScopeImpl$register$1, g0_2 LifecycleCoroutineScopeImpl.)
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class d0_2 implements Function2<Object, Continuation, Object> {
    public final LifecycleCoroutineScope scope;
    public final Function2 block;

    public d0_2(LifecycleCoroutineScope scope, Function2 block, Continuation continuation) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(Object coroutineScope, Continuation continuation) {
        return PausingDispatcherKt.whenResumed(scope.getLifecycle$lifecycle_runtime_ktx_release(), block, continuation);
    }
}
