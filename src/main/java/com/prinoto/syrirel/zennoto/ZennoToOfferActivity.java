/*
 * Timed offer screen. onCreate reads the ZennoToSource extra that newIntent sets, tags billing and
 * analytics with it, binds the layout and starts a countdown from a start time kept in
 * AppPreference. ZennoToOfferLoader runs in the lifecycle scope with the remote product config and
 * values. purchaseOffer buys the first entry of offerItems, so it needs that list to be filled
 * first. The screen closes when purchasedLiveData reports a purchase, and back reports RESULT_OK
 * only for the DS_AT_LAUNCH source.
 */
package com.prinoto.syrirel.zennoto;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import android.content.Context;
import androidx.lifecycle.LiveData;

import androidx.core.content.ContextCompat;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.ZennoToInAppOpenTracking;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.library.ZennoToConfigValue;
import com.prinoto.library.ZennoToProduct;
import com.prinoto.library.base.BaseActivity;

import common.ActivityCompanion;

import app.binding.BaseClockBinding;

import fc.i_2;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import zennoto.ZennoToOfferLoader;
import zennoto.ZennoToSource;
import offer.OfferClickListener;
import offer.OfferCountDownTimer;

import provide.OfferDependencyProvider;

import store.ProductDirectStoreInfo;

import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;

public final class ZennoToOfferActivity extends BaseActivity {

    public static final ActivityCompanion Companion = new ActivityCompanion(26, 0);

    public ZennoToSource fromAction;

    public final Lazy remoteConfigManagerLazy;
    public final Lazy preferenceHolderLazy;
    /**
     * Kept so that a running timer can be cancelled before a new one replaces it.
     */
    public CountDownTimer countDownTimer;
    public final Lazy viewModelLazy;
    public BaseClockBinding zennoToBinding;
    /**
     * Raw list; purchaseOffer casts its first entry to ZennoToItem.
     */
    public final ArrayList offerItems;
    public final Lazy trackerLazy;

    public ZennoToOfferActivity() {
        remoteConfigManagerLazy = r8.e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new OfferDependencyProvider(this, 12));
        viewModelLazy = r8.e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new OfferDependencyProvider(this, 13));
        preferenceHolderLazy = r8.e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new OfferDependencyProvider(this, 14));
        offerItems = new ArrayList<>();
        trackerLazy = r8.e_2.A(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new OfferDependencyProvider(this, 15));
    }

    @Override
    public final void onBackPressed() {
        // Only the DS_AT_LAUNCH source returns RESULT_OK on back; any other source keeps the
        // default RESULT_CANCELED.
        if (fromAction == ZennoToSource.DS_AT_LAUNCH) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The transparent background is set before super.onCreate, so it is already in place when
        // content is attached.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary));

        // The source is null when the extra is missing or is not a ZennoToSource. In that case
        // no source is set on billing and no open event is logged.
        fromAction = getIntent().hasExtra("EXTRA_DS_FROM_ACTION") && getIntent().getSerializableExtra("EXTRA_DS_FROM_ACTION") instanceof ZennoToSource ?
                (ZennoToSource) getIntent().getSerializableExtra("EXTRA_DS_FROM_ACTION") : null;

        ZennoToSource source = this.fromAction;
        if (source != null) {
            ((BillingManager) viewModelLazy.getValue()).setSource(source.value);
            AnalyticsTracker tracker = (AnalyticsTracker) this.trackerLazy.getValue();
            tracker.logEvent(new ZennoToInAppOpenTracking(source.value));
        }

        ViewDataBinding contentBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_direct_store_offer);
        i_2.v("setContentView(this, R.l\u2026ivity_direct_store_offer)", contentBinding);
        this.zennoToBinding = (BaseClockBinding) contentBinding;
        AppPreference appPreference = ((ProductDirectStoreInfo) this.preferenceHolderLazy.getValue()).appPreference;
        // The start time is written only while it is still 0, so later visits continue the same
        // countdown instead of restarting it.
        if (appPreference.getTimeStart() == 0L) {
            appPreference.setTimeStart(System.currentTimeMillis());
        }

        BaseClockBinding binding = this.zennoToBinding;
        if (binding != null) {
            TextView dateLabel = binding.dateLabel;
            // Strike through the label text.
            dateLabel.setPaintFlags(dateLabel.getPaintFlags() | 16);
            // Clicks on symbolImage and titleLabel go to OfferClickListener with indexes 0 and 1.
            binding.symbolImage.setOnClickListener(new OfferClickListener(this, 0));
            binding.titleLabel.setOnClickListener(new OfferClickListener(this, 1));
            LiveData purchasedLiveData = ((BillingManager) viewModelLazy.getValue()).purchasedLiveData;
            // Closes the screen once the value becomes TRUE; null and false are ignored.
            purchasedLiveData.observe(this, purchased -> { if (Boolean.TRUE.equals(purchased)) finish(); });

            List<ZennoToConfigValue> productZennoToValue = ((RemoteConfigManager) this.remoteConfigManagerLazy.getValue()).getProductZennoToValue();
            ZennoToProduct zennoToProduct = ((RemoteConfigManager) this.remoteConfigManagerLazy.getValue()).getProductOfferZennoToConfig();
            // The loader runs once the activity is at least CREATED.
            w7.a_2.m(this).launchWhenCreated(new ZennoToOfferLoader(this, zennoToProduct, productZennoToValue, null));
            // Remaining offer time: the configured duration minus the time elapsed since the offer started.
            long durationMillis = ((ProductDirectStoreInfo) this.preferenceHolderLazy.getValue()).offerDurationSeconds;
            durationMillis *= 1000L;
            long remainingMillis = System.currentTimeMillis() - ((ProductDirectStoreInfo) this.preferenceHolderLazy.getValue()).appPreference.getTimeStart();
            // For example, a 3600 s duration gives 3,600,000 ms; if 600,000 ms have passed since
            // the start, 3,000,000 ms remain. After the offer has expired the value is negative.
            remainingMillis = durationMillis - remainingMillis;
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // start returns the timer itself, and it is stored so a later onCreate can cancel it.
            this.countDownTimer = new OfferCountDownTimer(remainingMillis, this).start();
            return;
        }
        i_2.k0("zennoToBinding");
        throw null;
    }

    /**
     * Builds the intent whose EXTRA_DS_FROM_ACTION onCreate reads; a null source leads onCreate
     * down the path where no source is set.
     */
    public static Intent newIntent(Context context, ZennoToSource fromAction) {
        return new Intent(context, ZennoToOfferActivity.class).putExtra("EXTRA_DS_FROM_ACTION", fromAction);
    }

    /** Buys the offer: the first product of offerItems. Nothing happens before the products arrive. */
    public final void purchaseOffer() {
        if (offerItems.isEmpty()) {
            return;
        }
        // The cast assumes entries are ZennoToItem; an entry of any other type throws
        // ClassCastException.
        com.prinoto.library.ZennoToItem item = (com.prinoto.library.ZennoToItem) offerItems.get(0);
        ((BillingManager) viewModelLazy.getValue()).launchPurchaseFlow(item.getProductDetails(), this, item.getId());
    }

}
