/*
 * Hosts the no-ads onboarding flow. On creation it colours the status bar, sets the content view
 * through data binding and applies a system-bar insets listener to the root layout. It then
 * observes the events LiveData of an ad view model, passing each event to a handler bound to this
 * activity. Dependencies are held in lazies that resolve on first access.
 */
package com.prinoto.syrirel.onboard.noads;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.binding.OnboardBaseBinding;

import callbacks.OnboardNoAdsEventHandler;

import com.prinoto.syrirel.R;
import com.prinoto.library.base.BaseActivity;

import app.ads2.AdViewModel;

import compat.InsetsHelper;
import compat.WindowHelper;

import content.ColorResolver;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboard.handlers.KoinDependencyProvider;

import insets.SystemBarInsetsListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import observers.ObserverAdapter;

import util.LazyFactory;

public final class OnboardNoAdsActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * Each lazy resolves its dependency once, on first getValue, under a lock; the integers 10 to
     * 13 are passed to the providers.
     */
    public final Lazy appPreference = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 10));
    public final Lazy remoteConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 11));
    public final Lazy viewModel = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 12));

    {
        // The lazy value created here is not kept.
        LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 13));
    }

    /**
     * super.onCreate runs first so the base activity is initialised before the window and content
     * are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The primary colour is resolved from resources through this activity's context.
        getWindow().setStatusBarColor(ColorResolver.resolveColor(this, R.color.color_primary));
        // The returned binding is cast to OnboardBaseBinding to reach its root ConstraintLayout.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_onboard_no_ads);
        ConstraintLayout root = ((OnboardBaseBinding) contentView).root;
        // The listener is attached before the request on the next line, so that request is handled
        // by it.
        InsetsHelper.applyInsetsListener(root, new SystemBarInsetsListener(true));
        WindowHelper.requestInsets(root);

        LiveData liveEventSource = ((AdViewModel) this.adViewModelLazy.getValue()).events;
        // LiveData delivers events only while this activity is at least started and drops the
        // observer when it is destroyed; the adapter wraps the handler with the integer 19.
        liveEventSource.observe(this, new ObserverAdapter(19, new OnboardNoAdsEventHandler(this)));
    }
}
