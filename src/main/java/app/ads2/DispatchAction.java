/*
 * Zero-argument function object bound to a BillingManager; its kind chooses what invoke does.
 * Kinds 0 and 1 run the same step: ask the billing client c(), and when it answers false call f
 * with the manager itself. Any other kind passes the manager's coroutineScope and a block running
 * inAppPurchaseQueryTask to h3_2.z. invoke returns Unit after dispatch for every kind.
 */
package app.ads2;

import com.google.android.gms.internal.measurement.h3_2;

public final class DispatchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BillingManager target;

    public DispatchAction(BillingManager billingManager, int kind) {
        super(0);
        this.kind = kind;
        this.target = billingManager;
    }

    public final void dispatch() {
        int kind = this.kind;
        BillingManager billingManager = this.target;
        switch (kind) {
            case 0: {
                // Connect the billing client when it is not ready yet
                com.android.billingclient.api.c_2 billingClient = billingManager.billingClient;
                if (!billingClient.c()) {
                    billingClient.f(billingManager);
                }
                return;
            }
            case 1: {
                com.android.billingclient.api.c_2 billingClient = billingManager.billingClient;
                if (!billingClient.c()) {
                    billingClient.f(billingManager);
                }
                return;
            }
            default:
                // The block ignores its scope argument and runs inAppPurchaseQueryTask with the
                // manager and the given continuation.
                h3_2.z(billingManager.coroutineScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> InAppPurchaseQueryTaskKt.inAppPurchaseQueryTask(billingManager, continuation), 3);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }

}
