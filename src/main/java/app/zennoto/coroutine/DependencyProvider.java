/*
 * Lets one deferred-value class serve many call sites: each instance stores an index and a
 * ComponentCallbacks. invoke picks a service class by that index and returns whatever the same
 * call chain on those callbacks yields for that class. Only the index decides the class, and
 * several indices share one; for example 0, 4, 8, 14 and 18 all ask for AdManager. invoke stores
 * no result, so every call runs the chain again.
 */
package app.zennoto.coroutine;

import android.content.ComponentCallbacks;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.google.android.gms.internal.measurement.h3_2;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;
import app.ads2.InAppReviewHelper;
import app.ads2.QuotaManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import fc.r;

import s3.PermissionRequester;
import store.ProductDirectStoreInfo;

public final class DependencyProvider extends Lambda implements Function0 {
    /**
     * Selects the requested class in invoke; 0 to 28 are mapped explicitly, and every other value,
     * negatives included, goes to the default branch.
     */
    public final int index;
    /**
     * Receiver of the call chain that each invoke runs; stored as given.
     */
    public final ComponentCallbacks callbacks;

    public DependencyProvider(ComponentCallbacks componentCallbacks, int index) {
        // super(0) sets the lambda arity to zero, matching Function0.invoke, which takes no
        // arguments.
        super(0);
        this.index = index;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        Object obj;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Mapping by class: AdManager 0, 4, 8, 14, 18; AnalyticsTracker 1, 5, 11, 13, 20 and
        // default; RemoteConfigManager 2, 7, 22, 27; BillingManager 3, 12, 16, 25; AppPreference
        // 6, 15, 17, 26; ProductDirectStoreInfo 9, 24, 28; PermissionRequester 10, 23;
        // QuotaManager 19; InAppReviewHelper 21. Adding a type means adding a case here with a new
        // index.
        switch (this.index) {
            case 0:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AdManager.class), null);
                break;
            case 1:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AnalyticsTracker.class), null);
                break;
            case 2:
                obj = h3_2.q(componentCallbacks).a(null, r.a(RemoteConfigManager.class), null);
                break;
            case 3:
                obj = h3_2.q(componentCallbacks).a(null, r.a(BillingManager.class), null);
                break;
            case 4:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AdManager.class), null);
                break;
            case 5:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AnalyticsTracker.class), null);
                break;
            case 6:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AppPreference.class), null);
                break;
            case 7:
                obj = h3_2.q(componentCallbacks).a(null, r.a(RemoteConfigManager.class), null);
                break;
            case 8:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AdManager.class), null);
                break;
            case 9:
                obj = h3_2.q(componentCallbacks).a(null, r.a(ProductDirectStoreInfo.class), null);
                break;
            case 10:
                obj = h3_2.q(componentCallbacks).a(null, r.a(PermissionRequester.class), null);
                break;
            case 11:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AnalyticsTracker.class), null);
                break;
            case 12:
                obj = h3_2.q(componentCallbacks).a(null, r.a(BillingManager.class), null);
                break;
            case 13:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AnalyticsTracker.class), null);
                break;
            case 14:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AdManager.class), null);
                break;
            case 15:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AppPreference.class), null);
                break;
            case 16:
                obj = h3_2.q(componentCallbacks).a(null, r.a(BillingManager.class), null);
                break;
            case 17:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AppPreference.class), null);
                break;
            case 18:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AdManager.class), null);
                break;
            case 19:
                obj = h3_2.q(componentCallbacks).a(null, r.a(QuotaManager.class), null);
                break;
            case 20:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AnalyticsTracker.class), null);
                break;
            case 21:
                obj = h3_2.q(componentCallbacks).a(null, r.a(InAppReviewHelper.class), null);
                break;
            case 22:
                obj = h3_2.q(componentCallbacks).a(null, r.a(RemoteConfigManager.class), null);
                break;
            case 23:
                obj = h3_2.q(componentCallbacks).a(null, r.a(PermissionRequester.class), null);
                break;
            case 24:
                obj = h3_2.q(componentCallbacks).a(null, r.a(ProductDirectStoreInfo.class), null);
                break;
            case 25:
                obj = h3_2.q(componentCallbacks).a(null, r.a(BillingManager.class), null);
                break;
            case 26:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AppPreference.class), null);
                break;
            case 27:
                obj = h3_2.q(componentCallbacks).a(null, r.a(RemoteConfigManager.class), null);
                break;
            case 28:
                obj = h3_2.q(componentCallbacks).a(null, r.a(ProductDirectStoreInfo.class), null);
                break;
            // Catches 29 and up as well as negatives, so an out-of-range index never throws here
            // but yields an AnalyticsTracker request instead.
            default:
                obj = h3_2.q(componentCallbacks).a(null, r.a(AnalyticsTracker.class), null);
                break;
        }
        return obj;
    }
}
