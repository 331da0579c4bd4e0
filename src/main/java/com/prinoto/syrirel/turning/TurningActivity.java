/*
 * Screen that sets the turning layout through data binding and reacts to purchase state. Its
 * preference and billing objects come from lazy lookups with provider indexes 25 and 26, resolved
 * on first use. In onCreate, the billing manager's purchased LiveData is observed through
 * ObserverAdapter(21) wrapping j_2(20, this).
 */
package com.prinoto.syrirel.turning;

import android.os.Bundle;

import androidx.fragment.app.j_2;
import androidx.lifecycle.LiveData;

import compat.ColorResolver;

import app.ads2.BillingManager;

import com.prinoto.syrirel.R;
import com.prinoto.library.base.BaseActivity;

import runtime.Intrinsics;

import observers.ObserverAdapter;

import lazyinit.Lazies;

import app.onboard.handlers.KoinDependencyProvider;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.binding.BannerFrameBaseBinding;

public final class TurningActivity extends BaseActivity {

    public final Lazy preference;
    public final Lazy turningViewModel;
    public BannerFrameBaseBinding binding;

    public TurningActivity() {
        super();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        preference = Lazies.create(mode, new KoinDependencyProvider(this, 25));
        turningViewModel = Lazies.create(mode, new KoinDependencyProvider(this, 26));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.color_primary));

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_turning);
        Intrinsics.v("setContentView(this, R.layout.activity_turning)", binding);
        this.binding = (BannerFrameBaseBinding) binding;

        // Reading the lazy field here is what first resolves the billing manager. The observer is
        // tied to this activity's lifecycle, so it receives updates only while the activity is
        // started and is removed on destroy.
        LiveData livePurchased = ((BillingManager) turningViewModel.getValue()).purchasedLiveData;
        livePurchased.observe(this, new ObserverAdapter(21, new j_2(20, this)));
    }
}
