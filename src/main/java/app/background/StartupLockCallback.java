package app.background;

import app.coroutine.context.Continuation;

import core.Unit;

import coroutines.AppLock;
import coroutines.ScopedLock;

import functions.Function1;

import runtime.Lambda;
import runtime.ServiceStateHolder;

public final class StartupLockCallback extends Lambda implements Function1 {
    public final int variant;
    public final AppLock $lock;
    public final ServiceStateHolder $flag;

    public StartupLockCallback(ScopedLock lock, ServiceStateHolder flag, int variant) {
        super(1);
        this.variant = variant;
        this.$lock = lock;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Resume only once, with the first result delivered.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The lock serves as both the continuation and the monitor. Both variants must
                // synchronize on this same object.
                Continuation continuation = this.$lock;
                ServiceStateHolder flag = this.$flag;
                // The flag is checked and set under the monitor, so concurrent calls resume at
                // most once. Later results are dropped.
                synchronized (continuation) {
                    if (!flag.value) {
                        flag.value = true;
                        continuation.resumeWith(Boolean.valueOf(booleanValue));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Marks the flag without resuming, so any later variant-0 call will not resume.
                AppLock lock = this.$lock;
                ServiceStateHolder flag2 = this.$flag;
                synchronized (lock) {
                    flag2.value = true;
                }
                return Unit.INSTANCE;
        }
    }
}
