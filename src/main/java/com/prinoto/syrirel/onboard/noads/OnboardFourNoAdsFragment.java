/*
 * Shows the fourth no-ads onboarding page. It inflates the layout through data binding, logs an
 * "ob4_no_ads" screen view and attaches a click handler to the next label. The tracker is resolved
 * lazily on first use. The binding field is valid only from onCreateView until onDestroyView.
 */
package com.prinoto.syrirel.onboard.noads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.AbstractSymbolTextBinding;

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

public final class OnboardFourNoAdsFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * The provider runs once, on the first getValue, with lock-guarded initialisation.
     */
    public final Lazy tracker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 9));
    public AbstractSymbolTextBinding binding;

    /**
     * Inflates without attaching to the container and exposes the binding root, or null if no
     * binding was created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractSymbolTextBinding inflate = (AbstractSymbolTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_four_no_ads, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
        }
        AbstractSymbolTextBinding abstractSymbolTextBinding = this.binding;
        if (abstractSymbolTextBinding != null) {
            return abstractSymbolTextBinding.mRoot;
        }
        return null;
    }

    /**
     * Clears the binding first so nothing holds the destroyed view tree.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * The screen view is logged before the binding check; the click handler gets 12 and this
     * fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsTracker) this.tracker.getValue()).logEvent(new AppScreenViewTracking("ob4_no_ads"));

        AbstractSymbolTextBinding abstractSymbolTextBinding = this.binding;
        if (abstractSymbolTextBinding != null) {
            abstractSymbolTextBinding.nextLabel.setOnClickListener(new ChooserClickHandler(12, this));
        }
    }
}
