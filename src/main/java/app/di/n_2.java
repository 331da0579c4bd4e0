/*
 * Each instance resolves one fixed type from the application's Koin whenever invoke() runs, with
 * no qualifier and no parameters; the index picks the type.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.ads2.AdManager;
import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;
import app.ads2.QuotaManager;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import s3.PermissionRequester;

import store.ProductDirectStoreInfo;

/**
 * The initializers of MyApplication's Koin lazies (by inject()): each index resolves one class
 * from the Koin of the given component callbacks (the application).
 */
public final class n_2 extends Lambda implements Function0 {
    /**
     * Read only by the switch: indices 4 to 10 map to their own types, and every other value falls
     * through to PermissionRequester.
     */
    public final int index;
    public final ComponentCallbacks callbacks;

    public n_2(ComponentCallbacks callbacks, int index) {
        // Arity 0, matching Function0.
        super(0);
        this.index = index;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        Class type;
        switch (this.index) {
            case 4:
                type = AdManager.class;
                break;
            case 5:
                type = AnalyticsTracker.class;
                break;
            case 6:
                type = RemoteConfigManager.class;
                break;
            case 7:
                type = BillingManager.class;
                break;
            case 8:
                type = AppPreference.class;
                break;
            case 9:
                type = QuotaManager.class;
                break;
            case 10:
                type = ProductDirectStoreInfo.class;
                break;
            default:
                // Any index outside 4 to 10, including negative ones, lands here; for example,
                // index 3 or 11 resolves PermissionRequester.
                type = PermissionRequester.class;
                break;
        }
        // The class is turned into a Kotlin KClass for Koin's get; with index 8 this returns
        // whatever Koin's AppPreference definition yields.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
