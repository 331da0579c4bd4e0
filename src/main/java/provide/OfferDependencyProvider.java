/*
 * A zero-argument function that resolves one dependency, chosen by index, through the callbacks it
 * was built with. Each invoke repeats the call and caches nothing.
 */
package provide;

import android.content.ComponentCallbacks;

import com.google.android.gms.internal.measurement.h3_2;
import com.prinoto.syrirel.base.RemoteConfigManager;

import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import fc.r;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import store.ProductDirectStoreInfo;

/**
 * The Koin lookups of ZennoToOfferActivity's lazy fields (by inject()), one per index: 12 RemoteConfigManager,
 * 13 BillingManager, 14 ProductDirectStoreInfo, 15 AnalyticsTracker (the types its fields are cast to).
 */
public final class OfferDependencyProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction, it picks the class token that invoke passes to the lookup.
     */
    public final int index;
    public final ComponentCallbacks callbacks;

    public OfferDependencyProvider(ComponentCallbacks componentCallbacks, int index) {
        // super(0) gives the Lambda arity zero, matching Function0.
        super(0);
        this.index = index;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 12:
                return h3_2.q(callbacks).a(null, r.a(RemoteConfigManager.class), null);
            case 13:
                return h3_2.q(callbacks).a(null, r.a(BillingManager.class), null);
            case 14:
                return h3_2.q(callbacks).a(null, r.a(ProductDirectStoreInfo.class), null);
            // Index 15 and any other index not matched above end here, so an unknown index gives
            // an AnalyticsTracker lookup instead of an error.
            default:
                return h3_2.q(callbacks).a(null, r.a(AnalyticsTracker.class), null);
        }
    }
}
