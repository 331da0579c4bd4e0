/*
 * A callback with two variants that share one continuation and one boolean flag, both guarded by
 * the continuation's monitor. Variant 0 resumes the continuation with the delivered boolean only
 * while the flag is still false. Any other variant just sets the flag, so a later variant 0 call
 * no longer resumes.
 */
package app.background;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StartupLockCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int variant;
    public final CancellableContinuation $lock;
    /**
     * Shared with the sibling instance; true means the continuation must not be resumed again.
     */
    public final Ref.BooleanRef $flag;

    public StartupLockCallback(CancellableContinuation lock, Ref.BooleanRef flag, int variant) {
        super(1);
        this.variant = variant;
        this.$lock = lock;
        this.$flag = flag;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Resume only once, with the first result delivered.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Continuation continuation = this.$lock;
                Ref.BooleanRef flag = this.$flag;
                synchronized (continuation) {
                    if (!flag.element) {
                        flag.element = true;
                        continuation.resumeWith(Boolean.valueOf(booleanValue));
                    }
                }
                return Unit.INSTANCE;
            default:
                CancellableContinuation lock = this.$lock;
                Ref.BooleanRef flag2 = this.$flag;
                // Taking the same lock as variant 0 keeps this flag change from interleaving with
                // a resume.
                synchronized (lock) {
                    flag2.element = true;
                }
                return Unit.INSTANCE;
        }
    }
}
