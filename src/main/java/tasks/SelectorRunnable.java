package tasks;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * A runnable posted to the main thread, picked by kind. Kind 14: the AdManager (a
 * LifecycleObserver) starts observing the whole app's lifecycle, which must happen on the main
 * thread.
 */
public final class SelectorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SelectorRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) target);
                return;
            default:
                throw new IllegalStateException("SelectorRunnable: unknown kind " + kind);
        }
    }
}
