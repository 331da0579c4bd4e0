/*
 * Points CloseRevealJob's reveal at the no-ads rating page's image view and rebuilds itself around
 * the same fragment whenever the coroutine needs a new instance.
 */
package callbacks;

import android.view.View;

import com.prinoto.syrirel.onboard.noads.HelpUsGrowNoAdsFragment;
import handlers.CloseRevealJob;

import kotlin.coroutines.Continuation;

/** The held-back close button (CloseRevealJob) of HelpUsGrowNoAdsFragment's rating page (without ads): its image view. */
public final class RatingCoroutineBlock extends CloseRevealJob {
    public final HelpUsGrowNoAdsFragment fragment;

    public RatingCoroutineBlock(HelpUsGrowNoAdsFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    /**
     * Each new continuation gets a fresh block that keeps the same fragment.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RatingCoroutineBlock(fragment, continuation);
    }

    @Override
    protected final View closeView() {
        // Returns null while the fragment has no binding, instead of reaching into a cleared view.
        return fragment.binding == null ? null : fragment.binding.image;
    }
}
