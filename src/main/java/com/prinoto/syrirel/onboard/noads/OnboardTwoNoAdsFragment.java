/*
 * Shows the second no-ads onboarding page. It inflates its layout, logs an "ob2_no_ads" screen
 * view and puts a click handler on the font view. The tracker is resolved lazily on first use, and
 * the binding is held only between view creation and view destruction.
 */
package com.prinoto.syrirel.onboard.noads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FontSymbolBaseBinding;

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

public final class OnboardTwoNoAdsFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * The provider runs at most once, on the first getValue, under a lock.
     */
    public final Lazy tracker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 16));
    public FontSymbolBaseBinding binding;

    /**
     * Returns the root of the inflated binding, which is not attached to the container, or null if
     * there is no binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FontSymbolBaseBinding inflate = (FontSymbolBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_two_no_ads, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
        }
        FontSymbolBaseBinding fontSymbolBaseBinding = this.binding;
        if (fontSymbolBaseBinding != null) {
            return fontSymbolBaseBinding.mRoot;
        }
        return null;
    }

    /**
     * The binding reference is cleared before the superclass tears down the view.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * The logging runs first; the click handler gets 15 and this fragment, and the no-ads pages
     * use 13, 15, 14 and 12 for pages one to four.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsTracker) this.tracker.getValue()).logEvent(new AppScreenViewTracking("ob2_no_ads"));

        FontSymbolBaseBinding fontSymbolBaseBinding = this.binding;
        if (fontSymbolBaseBinding != null) {
            fontSymbolBaseBinding.font.setOnClickListener(new ChooserClickHandler(15, this));
        }
    }
}
