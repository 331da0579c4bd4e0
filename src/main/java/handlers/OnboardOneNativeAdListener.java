package handlers;

import android.widget.FrameLayout;

import com.prinoto.syrirel.onboard.OnboardOneFragment;

/** The first onboarding page's native-ad listener: shows the ad in its ad frame (OnboardPageNativeAdListener). */
public final class OnboardOneNativeAdListener extends OnboardPageNativeAdListener {
    public final OnboardOneFragment fragment;

    public OnboardOneNativeAdListener(OnboardOneFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    protected FrameLayout adContainer() {
        return fragment.binding != null ? fragment.binding.adContainer : null;
    }
}
