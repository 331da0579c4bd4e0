/*
 * Receives native ad load results for the home tab. A loaded ad is stored on the fragment and
 * attached, unless the activity is finishing or changing configuration. In that case a() is called
 * on the ad and it is not stored. An unavailable ad is ignored.
 */
package app.main.tabs;

import androidx.fragment.app.FragmentActivity;

import app.ads2.NativeAdListener;

import com.prinoto.syrirel.main.ui.fragments.HomeTabFragment;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadCallback implements NativeAdListener {
    public final FragmentActivity activity;
    public final HomeTabFragment fragment;

    public NativeAdLoadCallback(FragmentActivity activity, HomeTabFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // app.ads2.NativeAdListener
    public final void onAdUnavailable() {
    }

    @Override // app.ads2.NativeAdListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        FragmentActivity currentActivity = this.activity;
        // The activity captured at construction is checked, not the fragment's current one.
        if (currentActivity.isFinishing() || currentActivity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        HomeTabFragment homeTabFragment = this.fragment;
        // Stored so HomeTabAction type 0 can reattach it after every item list update.
        homeTabFragment.nativeAd = nativeAd;
        HomeTabFragment.attachNativeAd(homeTabFragment, nativeAd);
    }
}
