package handlers;

import android.widget.FrameLayout;

import com.prinoto.syrirel.onboard.OnboardTwoFragment;

/** The second onboarding page's native-ad listener: shows the ad in its ad frame (OnboardPageNativeAdListener). */
public final class NativeAdOnboardTwoHandler extends OnboardPageNativeAdListener {
    public final OnboardTwoFragment fragment;

    public NativeAdOnboardTwoHandler(OnboardTwoFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    protected FrameLayout adContainer() {
        return fragment.binding != null ? fragment.binding.frame : null;
    }
}
