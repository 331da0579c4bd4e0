package handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.ads2.NativeAdListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.WidgetUtilsKt;
import com.prinoto.syrirel.onboard.OnboardThreeFragment;

import pc.BaseObject;

/**
 * Shows the native ad loaded for the third onboarding page in the page's ad frame, as the
 * language screen does with its ad (app.ui2.NativeAdLoadCallback): the item_native_ads_onboard
 * view filled by setUpWith, sliding in. An ad that arrives when the activity is finishing, or after
 * the page's view is gone, is destroyed; with no ad the frame stays as it is.
 */
public final class NativeAdOnboardThreeHandler implements NativeAdListener {
    public final OnboardThreeFragment fragment;

    public NativeAdOnboardThreeHandler(OnboardThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        OnboardThreeFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isChangingConfigurations() || fragment.binding == null) {
            nativeAd.destroy();
            return;
        }
        try {
            NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.item_native_ads_onboard, null);
            WidgetUtilsKt.setUpWith(adView, nativeAd);
            FrameLayout adContainer = fragment.binding.container;
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adContainer.setVisibility(View.VISIBLE);
            adView.startAnimation(AnimationUtils.loadAnimation(adContainer.getContext(), R.anim.slide_up_fade_in));
        } catch (Exception e) {
            BaseObject.reportException(e);
        }
    }

    @Override
    public final void onAdUnavailable() {
    }
}
