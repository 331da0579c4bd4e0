package app.onboard.handlers;

import android.view.View;

import com.prinoto.syrirel.onboard.NativeAdFragment;
import handlers.CloseRevealJob;

import kotlin.coroutines.Continuation;

/** The held-back close button (CloseRevealJob) of the full-screen native-ad page, once NativeAdLoadListener shows the ad: its imgCloseAd view. */
public final class NativeAdLoadedJob extends CloseRevealJob {
    public final NativeAdFragment fragment;

    public NativeAdLoadedJob(NativeAdFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoadedJob(fragment, continuation);
    }

    @Override
    protected final View closeView() {
        return fragment.binding == null ? null : fragment.binding.imgCloseAd;
    }
}
