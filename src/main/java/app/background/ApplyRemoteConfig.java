/*
 * Applies fetched remote configuration values to the app's ad, billing and quota managers inside
 * one coroutine body. StartupOptimizer supplies the preferences and the analytics tracker. The
 * remote config manager is then read for each value in turn: the user segment, banner and
 * interstitial settings, ad unit IDs, the product list and quota limits. Billing gets a fresh
 * product list and an emptied purchase list before a purchase query is started on the billing
 * manager's scope. One catch covers every step, so a failure part way leaves the earlier steps
 * applied and only logs the message.
 */
package app.background;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.AppPreferences;
import app.ads2.BillingManager;
import app.ads2.PurchasesQueryTaskKt;
import app.ads2.QuotaManager;

import kotlin.coroutines.Continuation;

import collections.CollectionUtils;

import com.prinoto.syrirel.base.AdsConfig;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.library.ZennoToConfigValue;
import com.prinoto.library.ZennoToProductID;
import com.prinoto.library.FirstOpen;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.w0_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;

import d5.DebugLog;

import runtime.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.StringUtils;

/**
 * A coroutine that applies the remote configuration to the app.
 */
public final class ApplyRemoteConfig extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Ad manager that receives the banner flag, the interstitial interval, the thresholds and the
     * four ad unit IDs.
     */
    public final AdManager $adConfigState;
    public final BillingManager $billingManager;
    public final QuotaManager $quotaManager;
    public final RemoteConfigManager $remoteConfigManager;
    /**
     * Owner that supplies appPreference and eventTracking; its static logTag is used for the log
     * lines.
     */
    public final StartupOptimizer this$0;

    public ApplyRemoteConfig(RemoteConfigManager remoteConfigManager, StartupOptimizer startupOptimizer, AdManager adManager, BillingManager billingManager, QuotaManager quotaManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = startupOptimizer;
        this.$remoteConfigManager = remoteConfigManager;
        this.$adConfigState = adManager;
        this.$billingManager = billingManager;
        this.$quotaManager = quotaManager;
    }

    /**
     * Builds a fresh instance over the same captured managers and the given continuation; the
     * first argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartupOptimizer startupOptimizer = this.this$0;
        return new ApplyRemoteConfig(this.$remoteConfigManager, startupOptimizer, this.$adConfigState, this.$billingManager, this.$quotaManager, continuation);
    }

    /**
     * Runs the body right away. invokeSuspend has no suspension point, so it completes before
     * invoke returns Unit, whatever the body did.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyRemoteConfig task = (ApplyRemoteConfig) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        try {
            AppPreferences appPreferences = this.this$0.appPreference;
            AnalyticsTracker analyticsTracker = this.this$0.eventTracking;
            boolean inlineBanner = true;
            // This is set first, so the fetched flag stays true even when a later step throws.
            appPreferences.setRemoteConfigFetched(true);
            String segmentName = this.$remoteConfigManager.getSegmentName();
            // A null segment name throws here and lands in the catch below. Every later step is
            // then skipped, including ads, billing and quotas.
            Intrinsics.checkNotNullValue("userSegmentName", segmentName);
            f1_2 measurementClient = analyticsTracker.firebaseAnalytics.a;
            // Hands the segment name to the analytics measurement client under the key
            // user_segment_name.
            measurementClient.b(new w0_2(measurementClient, null, "user_segment_name", segmentName, false));
            // The stored flag makes the FirstOpen event go out once across runs; the flag is saved
            // before the event is logged.
            if (!appPreferences.isFirstOpenLogged()) {
                appPreferences.setFirstOpenLogged(true);
                analyticsTracker.logEvent(FirstOpen.INSTANCE);
            }
            AdManager adManager = this.$adConfigState;
            // inlineBanner starts true and is cleared only when isInlineBanner is false, so
            // cacheBannerSize ends up equal to that config value.
            if (!this.$remoteConfigManager.isInlineBanner()) {
                inlineBanner = false;
            }
            adManager.cacheBannerSize = inlineBanner;
            adManager.interstitialIntervalMillis = this.$remoteConfigManager.getInterstitialInterval();
            adManager.updateAdIntervals(this.$remoteConfigManager.getThresholdFirstAndAfter());
            AdsConfig adsConfig = this.$remoteConfigManager.getAdsConfig();
            // Each missing ad unit ID becomes an empty string, so this path never assigns null to
            // the ad manager's ID fields.
            String interId = adsConfig.getInterId();
            if (interId == null) {
                interId = "";
            }
            String bannerId = adsConfig.getBannerId();
            if (bannerId == null) {
                bannerId = "";
            }
            String nativeId = adsConfig.getNativeId();
            if (nativeId == null) {
                nativeId = "";
            }
            String openAdsId = adsConfig.getOpenAdsId();
            String str = openAdsId != null ? openAdsId : "";
            adManager.interstitialUnitId = interId;
            adManager.bannerAdUnitId = bannerId;
            adManager.nativeUnitId = nativeId;
            adManager.openUnitId = str;
            Iterable productZennoToValue = this.$remoteConfigManager.getProductZennoToValue();
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(productZennoToValue, 10));
            Iterator it = productZennoToValue.iterator();
            while (it.hasNext()) {
                // For example, an ID such as pro_lifetime gets false as the second
                // ZennoToProductID argument, while pro_monthly gets true.
                ZennoToConfigValue zennoToConfigValue = (ZennoToConfigValue) it.next();
                // Every product except the lifetime one is a subscription.
                arrayList.add(new ZennoToProductID(zennoToConfigValue.getId(), !StringUtils.contains(zennoToConfigValue.getId(), "lifetime")));
            }
            BillingManager billingManager = this.$billingManager;
            // The product list is replaced, and purchases are reset to a new empty list and
            // posted (this runs on the IO dispatcher) before PurchasesQueryTask is handed off. Observers therefore see an empty
            // list first.
            billingManager.productDetailsList = arrayList;
            ArrayList purchases = billingManager.purchases = new ArrayList();
            billingManager.purchasesLiveData.postValue(purchases);
            // Passes h3_2.z the billing manager's coroutine scope and a lambda that runs
            // purchasesQueryTask on this billing manager.
            h3_2.z(billingManager.coroutineScope, null, 0, (scope, continuation) -> PurchasesQueryTaskKt.purchasesQueryTask(billingManager, (kotlin.coroutines.Continuation) continuation), 3);
            // Quota limits are applied last, so they are skipped whenever any earlier step throws.
            this.$quotaManager.updateQuotas(this.$remoteConfigManager.getQuotaLimit());
            String tag = StartupOptimizer.logTag;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, tag, "✅ Remote config applied successfully");
            }
        } catch (Exception e) {
            // Any exception from the steps above ends up here. It is only logged when debug
            // logging is on, and the coroutine still returns Unit.
            String tag = StartupOptimizer.logTag;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, tag, "❌ Failed to apply remote config: " + e.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
