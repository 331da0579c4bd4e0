/*
 * Supplies CloseRevealJob with the rating page's close view, read from the fragment's binding.
 * create gives each run a fresh instance tied to the same fragment.
 */
package handlers;

import android.view.View;

import com.prinoto.syrirel.onboard.HelpUsGrowFragment;

import kotlin.coroutines.Continuation;

/** The held-back close button (CloseRevealJob) of HelpUsGrowFragment's rating page: its image view. */
public final class HelpUsGrowCoroutine extends CloseRevealJob {
    public final HelpUsGrowFragment fragment;

    public HelpUsGrowCoroutine(HelpUsGrowFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HelpUsGrowCoroutine(fragment, continuation);
    }

    @Override
    protected final View closeView() {
        // Gives null rather than throwing once the fragment's binding is null.
        return fragment.binding == null ? null : fragment.binding.image;
    }
}
