/*
 * Supplies one dependency per instance when invoked with no arguments, the kind chosen by type.
 * Every case passes the stored callbacks to h3_2.q, calls a on the result with the wanted type's
 * Kotlin class and null for the other two arguments, and returns that object untyped, so the
 * caller has to cast it. The switch has explicit cases 0 to 28 over eight types, many of them
 * repeated.
 */
package app.connection;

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
import kotlin.jvm.internal.Reflection;
import store.ProductDirectStoreInfo;

// Lazily resolves dependencies from the Koin container, selected by type.
public final class KoinDependencyProvider extends Lambda implements Function0 {
    /**
     * Picks the requested class; one class sits under several values, e.g. AdManager for 0, 6, 16,
     * 20, 22 and 26.
     */
    public final int type;
    /**
     * Any ComponentCallbacks, such as a fragment or activity, fits; it is only used when invoke
     * runs, so constructing this does no lookup.
     */
    public final ComponentCallbacks callbacks;

    public KoinDependencyProvider(ComponentCallbacks componentCallbacks, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.type = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (i) {
            case 0:
                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that the
                // lookup takes.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 1:
                // QuotaManager is reachable only with type 1.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(QuotaManager.class), null);
            case 2:
                // AnalyticsTracker is also returned for 9, 14, 15, 23, 27 and the default.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 3:
                // InAppReviewHelper comes back for 3 and 19.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(InAppReviewHelper.class), null);
            case 4:
                // RemoteConfigManager repeats at 10, 12, 18, 24 and 28.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null);
            case 5:
                // ProductDirectStoreInfo comes back for 5 and 11.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(ProductDirectStoreInfo.class), null);
            case 6:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 7:
                // BillingManager comes back for 7 and 13.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(BillingManager.class), null);
            case 8:
                // AppPreference repeats at 17, 21 and 25.
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AppPreference.class), null);
            case 9:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 10:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null);
            case 11:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(ProductDirectStoreInfo.class), null);
            case 12:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null);
            case 13:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(BillingManager.class), null);
            case 14:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 15:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 16:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 17:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AppPreference.class), null);
            case 18:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null);
            case 19:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(InAppReviewHelper.class), null);
            case 20:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 21:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AppPreference.class), null);
            case 22:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 23:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 24:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null);
            case 25:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AppPreference.class), null);
            case 26:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AdManager.class), null);
            case 27:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
            case 28:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null);
            // Any type outside 0 to 28, negatives included, yields AnalyticsTracker instead of
            // failing.
            default:
                return h3_2.q(componentCallbacks).a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
        }
    }
}
