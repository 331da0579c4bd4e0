package handlers;

import android.widget.FrameLayout;

import com.prinoto.syrirel.onboard.OnboardFourFragment;

/** The fourth onboarding page's native-ad listener: shows the ad in its ad frame (OnboardPageNativeAdListener). */
public final class OnboardFourNativeAdListener extends OnboardPageNativeAdListener {
    public final OnboardFourFragment fragment;

    public OnboardFourNativeAdListener(OnboardFourFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    protected FrameLayout adContainer() {
        return fragment.binding != null ? fragment.binding.nativeAdsContainer : null;
    }
}
