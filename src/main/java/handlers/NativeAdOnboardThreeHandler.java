package handlers;

import android.widget.FrameLayout;

import com.prinoto.syrirel.onboard.OnboardThreeFragment;

/** The third onboarding page's native-ad listener: shows the ad in its ad frame (OnboardPageNativeAdListener). */
public final class NativeAdOnboardThreeHandler extends OnboardPageNativeAdListener {
    public final OnboardThreeFragment fragment;

    public NativeAdOnboardThreeHandler(OnboardThreeFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    protected FrameLayout adContainer() {
        return fragment.binding != null ? fragment.binding.container : null;
    }
}
