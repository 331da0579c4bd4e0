package handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ads2.NativeAdListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.WidgetUtilsKt;

import pc.BaseObject;

/**
 * Shared body of the four onboarding pages' native-ad listeners (OnboardOneNativeAdListener,
 * NativeAdOnboardTwoHandler, NativeAdOnboardThreeHandler, OnboardFourNativeAdListener; each page
 * names its own class): shows the loaded ad in the page's ad frame, as the language screen does with
 * its ad (app.ui2.NativeAdLoadCallback): the item_native_ads_onboard view filled by setUpWith,
 * sliding in. An ad that arrives when the activity is finishing, or after the page's view is gone,
 * is destroyed; with no ad the frame stays as it is.
 */
public abstract class OnboardPageNativeAdListener implements NativeAdListener {
    public final Fragment page;

    protected OnboardPageNativeAdListener(Fragment page) {
        this.page = page;
    }

    /** The page's ad frame, or null once the page's view (its binding) is gone. */
    protected abstract FrameLayout adContainer();

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = page.getActivity();
        FrameLayout adContainer = adContainer();
        if (activity == null || activity.isFinishing() || activity.isChangingConfigurations() || adContainer == null) {
            nativeAd.destroy();
            return;
        }
        try {
            NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.item_native_ads_onboard, null);
            WidgetUtilsKt.setUpWith(adView, nativeAd);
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
