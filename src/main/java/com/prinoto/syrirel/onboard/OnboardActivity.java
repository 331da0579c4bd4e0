/*
 * Hosts the onboarding flow: it colours the status bar, installs a data-bound layout, applies
 * system bar insets to the root, and forwards events from the ad view model to OnboardStateHandler
 * while the activity is alive. Each lazy dependency is declared at construction but resolved only
 * when first read, and SYNCHRONIZED mode ensures one instance even under concurrent first access.
 */
package com.prinoto.syrirel.onboard;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import insets.SystemBarInsetsListener;

import colors.ColorResolver;

import app.ads2.AdViewModel;

import com.prinoto.syrirel.R;
import com.prinoto.library.base.BaseActivity;

import runtime.NullChecks;

import app.connection.KoinDependencyProvider;

import insets.InsetsHelper;
import insets.InsetsRequester;

import lazyinit.LazyFactory;

import handlers.OnboardStateHandler;

import observers.ObserverAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.binding.ConstraintBaseBinding;

public final class OnboardActivity extends BaseActivity {
    /** Read by the page-navigation lambda (DispatchingLambda kind 20), as OnboardNoAdsActivity.INITIAL_INDEX. */
    public static final int DEFAULT_INDEX = 0;
    public final Lazy firstDependencyLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 17));
    public final Lazy secondDependencyLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 18));
    public final Lazy thirdDependencyLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 19));

    {
        // A fourth lazy dependency is created but not kept.
        LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 20));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ColorResolver.resolve(this, R.color.color_primary));
        // setContentView both inflates and installs the layout, returning the binding that
        // supplies the root view below.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_onboard);
        NullChecks.checkExpression("setContentView(this, R.layout.activity_onboard)", contentView);
        ConstraintLayout constraintLayout = ((ConstraintBaseBinding) contentView)._all;
        NullChecks.checkExpression("activityOnboardBinding.rootView", constraintLayout);
        // The listener goes on the root ConstraintLayout, so the whole layout receives the inset
        // callbacks.
        InsetsHelper.setApplyListener(constraintLayout, new SystemBarInsetsListener(true));
        // Requesting an apply pass runs the listener now instead of waiting for the next inset
        // change.
        InsetsRequester.requestApply(constraintLayout);
        ((LiveData) ((AdViewModel) this.adViewModelLazy.getValue()).events)
                .observe(this, new ObserverAdapter(18, new OnboardStateHandler(this)));
    }
}
