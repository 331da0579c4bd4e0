/*
 * Shows the third onboarding page. It inflates the page's layout through data binding, logs a
 * screen view and sets the page indicator. It also puts a click handler on the label and, for
 * users who have not purchased, starts loading a native ad when remote config allows it. Each of
 * the four dependencies is resolved lazily on first use. The binding field holds the view binding
 * only between onCreateView and onDestroyView, and onViewCreated reads it from there.
 */
package com.prinoto.syrirel.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.IndicatorBaseBinding;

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
import handlers.NativeAdOnboardThreeHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.chooser.ChooserClickHandler;

import util.LazyFactory;

public final class OnboardThreeFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Each Lazy runs its provider once, on the first getValue call, under a lock because of
     * SYNCHRONIZED mode; each field passes a different integer to its provider.
     */
    public final Lazy appPreference = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 0));
    public final Lazy nativeAdLoader = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 1));
    public final Lazy tracker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 2));
    public final Lazy remoteConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 3));
    public IndicatorBaseBinding binding;

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself; returns null if inflation yields no binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IndicatorBaseBinding inflate = (IndicatorBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_three, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
        }
        IndicatorBaseBinding indicatorBaseBinding = this.binding;
        if (indicatorBaseBinding != null) {
            return indicatorBaseBinding.mRoot;
        }
        return null;
    }

    /**
     * Clears the binding before the base teardown so the fragment keeps no reference to the
     * destroyed view tree; a later onCreateView supplies a fresh one.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Logs the "ob3" screen view before touching the binding, so the event is recorded even when
     * the binding is null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsTracker) this.tracker.getValue()).logEvent(new AppScreenViewTracking("ob3"));


        IndicatorBaseBinding indicatorBaseBinding = this.binding;
        if (indicatorBaseBinding != null) {
            IndicatorView indicatorView = indicatorBaseBinding.indicator;
            // Index 2 with a count of 4; OnboardTwoFragment uses index 1 with the same count, so
            // each page marks its own position.
            indicatorView.setCount(4);
            indicatorView.setSelectedIndex(2);

            indicatorBaseBinding.labelText.setOnClickListener(new ChooserClickHandler(10, this));
            // isPurchase is tested first, so for a purchaser the && short-circuits and the remote
            // config lazy is not resolved here; the ad load receives a handler bound to this
            // fragment and the argument 2.
            if (!((AppPreference) this.appPreference.getValue()).isPurchase() && ((RemoteConfigManager) this.remoteConfig.getValue()).showNativeAdsOnboard()) {
                AdManager.loadNativeAd((AdManager) this.nativeAdLoader.getValue(), new NativeAdOnboardThreeHandler(this), 2);
            }
        }
    }
}
