/*
 * Zero-argument function that, on each invoke, looks up one app service for the stored
 * ComponentCallbacks and returns it. The action code picks the class: every branch runs the same
 * call chain through h3_2.q and a, and only the class handed to r.a differs. Nothing is kept
 * between calls, so each invoke repeats the lookup.
 */
package app.onboard.handlers;

import android.content.ComponentCallbacks;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;
import app.ads2.InAppReviewHelper;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.google.android.gms.internal.measurement.h3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import fc.r;

import store.ProductDirectStoreInfo;

public final class KoinDependencyProvider extends Lambda implements Function0 {
    /**
     * Several codes map to the same class; for example 0, 4, 10 and 17 all yield AppPreference,
     * and 2, 6, 8, 9, 14, 15, 16 and 22 all yield AnalyticsTracker.
     */
    public final int action;
    /**
     * The only input to every lookup; it stays referenced for as long as this function object
     * lives.
     */
    public final ComponentCallbacks callbacks;

    public KoinDependencyProvider(ComponentCallbacks componentCallbacks, int i) {
        // The 0 given to Lambda is the function's arity, matching Function0.
        super(0);
        this.action = i;
        this.callbacks = componentCallbacks;
    }

    @Override // ec.a_2
    public final Object invoke() {
        // The remaining mapping: AdManager for 1, 5, 13, 18, 21 and 25; RemoteConfigManager for 3,
        // 7, 11, 19 and 23; InAppReviewHelper for 12; BillingManager for 20;
        // ProductDirectStoreInfo for 24.
        switch (this.action) {
            case 0:
                return h3_2.q(this.callbacks).a(null, r.a(AppPreference.class), null);
            case 1:
                return h3_2.q(this.callbacks).a(null, r.a(AdManager.class), null);
            case 2:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 3:
                return h3_2.q(this.callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 4:
                return h3_2.q(this.callbacks).a(null, r.a(AppPreference.class), null);
            case 5:
                return h3_2.q(this.callbacks).a(null, r.a(AdManager.class), null);
            case 6:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 7:
                return h3_2.q(this.callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 8:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 9:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 10:
                return h3_2.q(this.callbacks).a(null, r.a(AppPreference.class), null);
            case 11:
                return h3_2.q(this.callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 12:
                return h3_2.q(this.callbacks).a(null, r.a(InAppReviewHelper.class), null);
            case 13:
                return h3_2.q(this.callbacks).a(null, r.a(AdManager.class), null);
            case 14:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 15:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 16:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 17:
                return h3_2.q(this.callbacks).a(null, r.a(AppPreference.class), null);
            case 18:
                return h3_2.q(this.callbacks).a(null, r.a(AdManager.class), null);
            case 19:
                return h3_2.q(this.callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 20:
                return h3_2.q(this.callbacks).a(null, r.a(BillingManager.class), null);
            case 21:
                return h3_2.q(this.callbacks).a(null, r.a(AdManager.class), null);
            case 22:
                return h3_2.q(this.callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 23:
                return h3_2.q(this.callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 24:
                return h3_2.q(this.callbacks).a(null, r.a(ProductDirectStoreInfo.class), null);
            case 25:
                return h3_2.q(this.callbacks).a(null, r.a(AdManager.class), null);
            // Any code not listed, such as 26 or a negative value, resolves to BillingManager
            // instead of failing.
            default:
                return h3_2.q(this.callbacks).a(null, r.a(BillingManager.class), null);
        }
    }
}
