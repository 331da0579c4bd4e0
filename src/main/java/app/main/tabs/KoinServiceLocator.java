/*
 * Resolves one object on demand: invoke checks the index fixed at construction, picks a class
 * literal for it, and returns what h3_2.q(callbacks).a(null, r.a(thatClass), null) gives back.
 * Because it is a zero-argument Kotlin Function0, an instance can be passed wherever a deferred
 * supplier is expected. Nothing is looked up until invoke runs, and each invoke call runs the
 * whole chain again.
 */
package app.main.tabs;

import android.content.ComponentCallbacks;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.google.android.gms.internal.measurement.h3_2;

import s3.PermissionRequester;
import store.ProductDirectStoreInfo;
import fc.r;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KoinServiceLocator extends Lambda implements Function0 {
    /**
     * Selects the requested class in invoke and never changes after construction. Values 0 to 28
     * have explicit cases, and several map to the same class: for example 0, 3, 4, 5, 6, 8, 15, 18
     * and 22 all ask for AnalyticsTracker.
     */
    public final int index;
    /**
     * Stored only to be passed to h3_2.q on every invoke call.
     */
    public final ComponentCallbacks callbacks;

    public KoinServiceLocator(ComponentCallbacks componentCallbacks, int i) {
        // The arity 0 passed to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        index = i;
        callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Only the class literal differs between branches; the null arguments on either side of it
        // are the same in every case.
        switch (index) {
            case 0:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 1:
                return h3_2.q(callbacks).a(null, r.a(AdManager.class), null);
            case 2:
                return h3_2.q(callbacks).a(null, r.a(AppPreference.class), null);
            case 3:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 4:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 5:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 6:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 7:
                return h3_2.q(callbacks).a(null, r.a(AppPreference.class), null);
            case 8:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 9:
                return h3_2.q(callbacks).a(null, r.a(AdManager.class), null);
            case 10:
                return h3_2.q(callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 11:
                return h3_2.q(callbacks).a(null, r.a(AppPreference.class), null);
            case 12:
                // BillingManager is requested only by indices 12 and 28, ProductDirectStoreInfo
                // only by 14, and PermissionRequester only by 25.
                return h3_2.q(callbacks).a(null, r.a(BillingManager.class), null);
            case 13:
                return h3_2.q(callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 14:
                return h3_2.q(callbacks).a(null, r.a(ProductDirectStoreInfo.class), null);
            case 15:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 16:
                return h3_2.q(callbacks).a(null, r.a(AdManager.class), null);
            case 17:
                return h3_2.q(callbacks).a(null, r.a(AppPreference.class), null);
            case 18:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 19:
                return h3_2.q(callbacks).a(null, r.a(AdManager.class), null);
            case 20:
                return h3_2.q(callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 21:
                return h3_2.q(callbacks).a(null, r.a(AppPreference.class), null);
            case 22:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
            case 23:
                return h3_2.q(callbacks).a(null, r.a(AdManager.class), null);
            case 24:
                return h3_2.q(callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 25:
                return h3_2.q(callbacks).a(null, r.a(PermissionRequester.class), null);
            case 26:
                return h3_2.q(callbacks).a(null, r.a(AdManager.class), null);
            case 27:
                return h3_2.q(callbacks).a(null, r.a(AppPreference.class), null);
            case 28:
                return h3_2.q(callbacks).a(null, r.a(BillingManager.class), null);
            // Any index outside 0 to 28, including negatives, lands here and asks for
            // AppPreference, the same class as indices 2, 7, 11, 17, 21 and 27.
            default:
                return h3_2.q(callbacks).a(null, r.a(AppPreference.class), null);
        }
    }
}
