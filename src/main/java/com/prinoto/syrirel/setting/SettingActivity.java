/*
 * Settings screen that sends taps on seven views to SettingClickListener, tracks purchase state,
 * and logs an analytics event when it opens. The constructor only creates lazy lookups from
 * provider indexes 20 to 24. onCreate sets the layout and system-bar insets, attaches the
 * listeners, and subscribes PremiumStateObserver to the billing manager's purchased LiveData. It
 * then logs AccessSettingTracking through the tracker.
 */
package com.prinoto.syrirel.setting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import insets.SystemBarInsetsListener;

import compat.ColorResolver;

import app.ads2.BillingManager;
import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AccessSettingTracking;
import com.prinoto.library.base.BaseActivity;

import runtime.Intrinsics;

import observers.ObserverAdapter;

import java.util.WeakHashMap;

import viewcompat.InsetsListenerCompat;
import viewcompat.InsetsRequestCompat;
import viewcompat.ViewCompatState;

import lazyinit.Lazies;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.binding.MultiLinearBaseBinding;

import app.ui2.PremiumStateObserver;
import app.ui2.SettingClickListener;

import app.onboard.handlers.KoinDependencyProvider;

public final class SettingActivity extends BaseActivity {

    public static final int INITIAL_POSITION = 0;

    /**
     * Resolved on first getValue with SYNCHRONIZED mode, so each lookup yields one instance even
     * if first touched from several threads; settingsViewModel is later read as a BillingManager.
     */
    public final Lazy settingsViewModel;
    public final Lazy appPreference;
    public final Lazy settingTracker;
    public final Lazy remoteConfig;
    public final Lazy adManager;
    public MultiLinearBaseBinding binding;

    public SettingActivity() {
        super();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        settingsViewModel = Lazies.create(mode, new KoinDependencyProvider(this, 20));
        appPreference = Lazies.create(mode, new KoinDependencyProvider(this, 21));
        settingTracker = Lazies.create(mode, new KoinDependencyProvider(this, 22));
        remoteConfig = Lazies.create(mode, new KoinDependencyProvider(this, 23));
        adManager = Lazies.create(mode, new KoinDependencyProvider(this, 24));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.color_primary));

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        Intrinsics.v("setContentView(this, R.layout.activity_setting)", binding);
        this.binding = (MultiLinearBaseBinding) binding;

        // The root view gets the same system-bar insets listener and insets request as the
        // language screen.
        View root = binding.getRoot();
        Intrinsics.v("activitySettingBinding.root", root);

        SystemBarInsetsListener listener = new SystemBarInsetsListener(true);
        WeakHashMap viewTags = ViewCompatState.weakViewMap;
        InsetsListenerCompat.setListener(root, listener);
        InsetsRequestCompat.request(root);

        MultiLinearBaseBinding multiLinearBaseBinding = this.binding;
        if (multiLinearBaseBinding != null) {
            // Each listener gets this activity and a distinct index from 0 to 6; the variable
            // names do not follow those indexes, for example btn6Listener carries index 0.
            SettingClickListener btn6Listener = new SettingClickListener(this, 0);
            multiLinearBaseBinding.layoutSeventh.setOnClickListener(btn6Listener);
            SettingClickListener btn0Listener = new SettingClickListener(this, 1);
            multiLinearBaseBinding.layoutFourth.setOnClickListener(btn0Listener);
            SettingClickListener btn1Listener = new SettingClickListener(this, 2);
            multiLinearBaseBinding.layoutFifth.setOnClickListener(btn1Listener);
            SettingClickListener btn2Listener = new SettingClickListener(this, 3);
            multiLinearBaseBinding.imageFirst.setOnClickListener(btn2Listener);
            SettingClickListener btn3Listener = new SettingClickListener(this, 4);
            multiLinearBaseBinding.layoutThird.setOnClickListener(btn3Listener);
            SettingClickListener btn4Listener = new SettingClickListener(this, 5);
            multiLinearBaseBinding.layoutSecond.setOnClickListener(btn4Listener);
            SettingClickListener btn5Listener = new SettingClickListener(this, 6);
            multiLinearBaseBinding.layoutSixth.setOnClickListener(btn5Listener);

            LiveData livePurchased = ((BillingManager) settingsViewModel.getValue()).purchasedLiveData;
            PremiumStateObserver observer = new PremiumStateObserver(this);
            // Observing with this activity as lifecycle owner means updates arrive only while it
            // is at least started, and the observer is dropped when it is destroyed.
            livePurchased.observe(this, new ObserverAdapter(20, observer));

            AnalyticsTracker analyticsTracker = (AnalyticsTracker) settingTracker.getValue();
            // The event is logged on every onCreate, so an activity recreated after a
            // configuration change logs it again.
            analyticsTracker.logEvent(AccessSettingTracking.INSTANCE);
            return;
        } else {
            Intrinsics.k0("activitySettingBinding");
            throw null;
        }
    }
}
