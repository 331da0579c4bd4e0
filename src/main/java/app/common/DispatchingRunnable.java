package app.common;

import com.prinoto.syrirel.main.ui.fragments.tuning.TuningOthersFragment;

/**
 * R8 group of the app's Runnables, kind picking the body. Written so far:
 *   13 TuningOthersFragment: posted 300 ms after the low-battery warning is turned on; shows the
 *      low-battery feature intro for condition 3 (warning enabled), once (IntroPopupController).
 * Other kinds are to be added with their callers.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                TuningOthersFragment fragment = (TuningOthersFragment) this.target;
                // The view may be gone by the time this runs (the page was left); nothing is shown then.
                if (fragment.isAdded() && fragment.binding != null) {
                    fragment.settingsHelper.showIntro(fragment.getChildFragmentManager(), 3);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("app.common.DispatchingRunnable kind " + this.kind + " is not written yet");
        }
    }
}
