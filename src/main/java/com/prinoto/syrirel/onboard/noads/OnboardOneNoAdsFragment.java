/*
 * Shows the first no-ads onboarding page. It inflates its layout through data binding, logs an
 * "ob1_no_ads" screen view and puts a click handler on the text view. The tracker resolves lazily,
 * and the binding is kept only while the fragment's view exists.
 */
package com.prinoto.syrirel.onboard.noads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TextOnlyBaseBinding;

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

public final class OnboardOneNoAdsFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * The provider is run once, on the first getValue, under a lock.
     */
    public final Lazy tracker = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 14));
    public TextOnlyBaseBinding binding;

    /**
     * The layout is inflated unattached; its root is returned, or null when inflation yields no
     * binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextOnlyBaseBinding inflate = (TextOnlyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_one_no_ads, container, false, null);
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
        }
        TextOnlyBaseBinding textOnlyBaseBinding = this.binding;
        if (textOnlyBaseBinding != null) {
            return textOnlyBaseBinding.mRoot;
        }
        return null;
    }

    /**
     * The binding is dropped before super.onDestroyView so the fragment keeps no reference to the
     * old view tree.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * The view setup is skipped if the binding is null; the click handler receives 13 and this
     * fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsTracker) this.tracker.getValue()).logEvent(new AppScreenViewTracking("ob1_no_ads"));

        TextOnlyBaseBinding textOnlyBaseBinding = this.binding;
        if (textOnlyBaseBinding != null) {
            textOnlyBaseBinding.textView.setOnClickListener(new ChooserClickHandler(13, this));
        }
    }
}
