/*
 * Shows the second onboarding page with the same flow as the third page. It inflates its layout
 * through data binding, logs an "ob2" screen view and marks the indicator. It then attaches a
 * click handler to the font view and may start a native ad load. The appPreference,
 * nativeAdLoader, tracker and remoteConfig lazies are each created on first access. The binding is
 * set in onCreateView, used in onViewCreated and cleared in onDestroyView.
 */
package com.prinoto.syrirel.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.IndicatorFrameBaseBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.syrirel.customview.IndicatorView;
import com.prinoto.library.base.BaseFragment;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;

import androidx.databinding.ViewDataBinding;

import app.onboard.handlers.KoinDependencyProvider;
import handlers.NativeAdOnboardTwoHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.chooser.ChooserClickHandler;

import util.LazyFactory;

public final class OnboardTwoFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Created once on first getValue, guarded by a lock; the integers 4 to 7 passed here differ
     * from those in OnboardThreeFragment.
     */
    public final Lazy appPreference = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 4));
    public final Lazy nativeAdLoader = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 5));
    public final Lazy tracker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 6));
    public final Lazy remoteConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 7));
    public IndicatorFrameBaseBinding binding;

    /**
     * Passes attachToParent false and returns the binding root, or null if no binding was
     * produced.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IndicatorFrameBaseBinding inflate = (IndicatorFrameBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_two, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
        }
        IndicatorFrameBaseBinding indicatorFrameBaseBinding = this.binding;
        if (indicatorFrameBaseBinding != null) {
            return indicatorFrameBaseBinding.mRoot;
        }
        return null;
    }

    /**
     * Nulling the binding first means any code checking it afterwards sees no view.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Runs after onCreateView; all view setup sits inside a null check on the binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsTracker) this.tracker.getValue()).logEvent(new AppScreenViewTracking("ob2"));

        IndicatorFrameBaseBinding indicatorFrameBaseBinding = this.binding;
        if (indicatorFrameBaseBinding != null) {
            IndicatorView indicatorView = indicatorFrameBaseBinding.indicatorView;
            indicatorView.setCount(4);
            // Index 1 with a count of 4, one step before the index 2 set by OnboardThreeFragment.
            indicatorView.setSelectedIndex(1);

            // The click handler is built with 11 and this fragment; the third page uses 10 for its
            // label.
            indicatorFrameBaseBinding.font.setOnClickListener(new ChooserClickHandler(11, this));
            // A native ad is requested only if the user has not purchased and remote config
            // returns true; a purchaser never resolves the remoteConfig lazy here.
            if (!((AppPreference) this.appPreference.getValue()).isPurchase() && ((RemoteConfigManager) this.remoteConfig.getValue()).showNativeAdsOnboard()) {
                AdManager.loadNativeAd((AdManager) this.nativeAdLoader.getValue(), new NativeAdOnboardTwoHandler(this), 2);
            }
        }
    }
}
