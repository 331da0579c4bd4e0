/*
 * Shows the third no-ads onboarding page. It inflates the page, logs an "ob3_no_ads" screen view
 * and sets a click handler on the font view. The tracker is resolved lazily, and the binding is
 * valid only from onCreateView until onDestroyView.
 */
package com.prinoto.syrirel.onboard.noads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FontBaseBinding;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppScreenViewTracking;
import com.prinoto.library.base.BaseFragment;

import app.ads2.AnalyticsTracker;

import androidx.databinding.ViewDataBinding;

import app.onboard.handlers.KoinDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.chooser.ChooserClickHandler;

import util.LazyFactory;

public final class OnboardThreeNoAdsFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Resolved once on first access, with initialisation guarded by a lock.
     */
    public final Lazy tracker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 15));
    public FontBaseBinding binding;

    /**
     * Inflates without attaching to the parent and returns the root of the binding, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FontBaseBinding inflate = (FontBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_three_no_ads, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
        }
        FontBaseBinding fontBaseBinding = this.binding;
        if (fontBaseBinding != null) {
            return fontBaseBinding.mRoot;
        }
        return null;
    }

    /**
     * Clearing the binding here keeps the fragment from holding the destroyed views.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Logs the screen view, then wires the font view with handler argument 14 when the binding is
     * present.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsTracker) this.tracker.getValue()).logEvent(new AppScreenViewTracking("ob3_no_ads"));

        FontBaseBinding fontBaseBinding = this.binding;
        if (fontBaseBinding != null) {
            fontBaseBinding.font.setOnClickListener(new ChooserClickHandler(14, this));
        }
    }
}
