/*
 * Coroutine body that walks a list of billing purchases and sends an acknowledge request through
 * the BillingManager's billing client for each purchase whose JSON says it is not yet
 * acknowledged. BillingManager.updatePurchases builds one with the incoming batch and launches it
 * on the manager's coroutine scope. create copies the captured list and manager into a fresh
 * instance for a new continuation. invoke runs invokeSuspend once with Unit, and that body never
 * suspends.
 */
package app.ads2;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements Function2 so it can be launched as a block that takes a scope and a continuation,
 * which is why super receives arity 2.
 */
public final class AcknowledgePurchasesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List purchases;
    public final BillingManager billingManager;

    public AcknowledgePurchasesJob(List list, BillingManager billingManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.purchases = list;
        this.billingManager = billingManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AcknowledgePurchasesJob(purchases, billingManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final AcknowledgePurchasesJob acknowledgePurchasesJob = (AcknowledgePurchasesJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        acknowledgePurchasesJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        List list = this.purchases;
        // A null list skips the loop, and the job finishes with Unit without touching the client.
        if (list != null) {
            List<Purchase> list2 = list;
            for (Purchase purchase : list2) {
                BillingManager billingManager = this.billingManager;
                // A missing "acknowledged" key counts as true, so a request is sent only for
                // purchases whose JSON explicitly carries false.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject json = purchase.c;
                    // The "token" key wins, and "purchaseToken" is read only as the fallback for
                    // when "token" is absent.
                    final String token = json.optString("token", json.optString("purchaseToken"));

                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else { 
                        final androidx.fragment.app.e_2 ackCallback = new androidx.fragment.app.e_2(purchase, 4, billingManager);
                        // Each purchase gets its own request and callback, and the request carries
                        // only this purchase's token.
                        final com.android.billingclient.api.a_2 params = new com.android.billingclient.api.a_2();
                        params.a = token;
                        billingManager.billingClient.a(params, ackCallback);
                    }
                }
                purchase.c.optInt("purchaseState", 1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
