/*
 * Runs one of two jobs when invoked, picked by mode. Mode 0 looks up an AppPreference through the
 * resolver of the ModuleHolder held by a ResultSource, using the stored qualifier and parameter
 * function. Any other mode checks the stored billing parameters, copies them into a new request
 * builder and hands that, with the activity, to the BillingManager's billing client. The three
 * stored objects are cast differently in each mode, so a caller must pair each mode with owner,
 * argument and params of the matching types.
 */
package app.connection;

import android.app.Activity;
import android.text.TextUtils;

import com.prinoto.syrirel.base.AppPreference;

import java.util.ArrayList;
import java.util.List;

import app.ads2.BillingManager;
import app.billing.UpdateParams;
import kotlin.jvm.functions.Function0;
import app.di.ModuleHolder;
import app.qualifier.Qualifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.util.Reflection;
import core.result.ResultSource;

public final class BillingLaunchLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 runs the preference lookup, and every other value runs the
     * billing launch.
     */
    public final int mode;

    public final Object owner;
    public final Object argument;
    public final Object params;

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, to match Function0.
     */
    public BillingLaunchLambda(Object obj, Object obj2, com.android.billingclient.api.f_2 billingFlowParams, int i) {
        super(0);
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
        this.params = billingFlowParams;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object paramsObj = this.params;
        Object argumentObj = this.argument;
        Object ownerObj = this.owner;
        switch (i) {
            case 0: {
                ResultSource resultSource = (ResultSource) ownerObj;
                Qualifier qualifier = (Qualifier) argumentObj;
                Function0 parameters = (Function0) paramsObj;
                // The ResultSource's result value must be a ModuleHolder. The resolver gets the
                // parameter function, the Kotlin class of AppPreference and the qualifier, and its
                // result is returned unchanged.
                return ((ModuleHolder) resultSource.getResult().value).resolver.resolve(parameters, Reflection.getOrCreateKotlinClass(AppPreference.class), qualifier);
            }
            default: {
                com.android.billingclient.api.c_2 billingClient = ((BillingManager) ownerObj).billingClient;
                Activity activity = (Activity) argumentObj;
                com.android.billingclient.api.f_2 billingFlowParams = (com.android.billingclient.api.f_2) paramsObj;
                ArrayList skuList = (ArrayList) billingFlowParams.M;
                // Exactly one of the lists in M and L must be non-empty. For example, M empty with
                // one entry in L passes, while both empty or both filled throws
                // IllegalArgumentException before anything is built.
                boolean hasSkus = skuList != null && !skuList.isEmpty();
                List productList = (List) billingFlowParams.L;
                boolean hasProducts = productList != null && !productList.isEmpty();
                if (!hasSkus && !hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (hasSkus && hasProducts) {
                    throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                }
                if (hasSkus) {
                    if (((ArrayList) billingFlowParams.M).contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (((ArrayList) billingFlowParams.M).size() > 1) {
                        androidx.appcompat.app.k_2.u(((ArrayList) billingFlowParams.M).get(0));
                        throw null;
                    }
                } else {
                    ((List) billingFlowParams.L).forEach(new com.android.billingclient.api.h0_2());
                }
                // The builder is filled field by field from the checked params, and is handed over
                // only at the end.
                com.android.billingclient.api.i_2 billingFlowParamsBuilder = new com.android.billingclient.api.i_2();
                if (hasSkus) {
                    androidx.appcompat.app.k_2.u(((ArrayList) billingFlowParams.M).get(0));
                    throw null;
                }
                // With an empty or null product list the && short-circuits, so get(0) is reached
                // only when L has at least one entry.
                billingFlowParamsBuilder.a = hasProducts && !((com.android.billingclient.api.g_2) ((List) billingFlowParams.L).get(0)).a.d().isEmpty();
                billingFlowParamsBuilder.b = (String) billingFlowParams.I;
                billingFlowParamsBuilder.c = (String) billingFlowParams.J;
                // The update parameters in N are read without a null check, so N must be set on
                // the params.
                com.android.billingclient.api.h_2 subscriptionUpdateParams = (com.android.billingclient.api.h_2) billingFlowParams.N;
                boolean hasOldPurchase = !TextUtils.isEmpty((String) subscriptionUpdateParams.d) || !TextUtils.isEmpty(null);
                boolean hasExternalId = !TextUtils.isEmpty((String) subscriptionUpdateParams.e);
                // The purchase value in field d and the id in field e are mutually exclusive.
                // Unless flag b is set, one of them is required, so b false with both empty
                // throws.
                if (hasOldPurchase && hasExternalId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!subscriptionUpdateParams.b && !hasOldPurchase && !hasExternalId) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                // The three update values are copied into an UpdateParams, which becomes builder
                // field d.
                UpdateParams builder = new UpdateParams();
                builder.purchaseToken = (String) subscriptionUpdateParams.d;
                builder.replacementMode = subscriptionUpdateParams.c;
                builder.externalTransactionId = (String) subscriptionUpdateParams.e;
                billingFlowParamsBuilder.d = builder;
                ArrayList skus = (ArrayList) billingFlowParams.M;
                // A null list in M becomes an empty list. Otherwise it is copied into a new
                // ArrayList, so later changes to the params' list don't reach the builder.
                billingFlowParamsBuilder.f = skus != null ? new ArrayList<>(skus) : new ArrayList<>();
                billingFlowParamsBuilder.g = billingFlowParams.K;
                List products = (List) billingFlowParams.L;
                com.google.android.gms.internal.play_billing.d0_2 productDetailsParams;
                // A non-null L is turned into the builder's value through d0_2.o. A null L uses
                // the shared s0_2.M value instead.
                if (products != null) {
                    productDetailsParams = com.google.android.gms.internal.play_billing.d0_2.o(products);
                } else {
                    com.google.android.gms.internal.play_billing.a0_2 emptyHolder = com.google.android.gms.internal.play_billing.d0_2.J;
                    productDetailsParams = com.google.android.gms.internal.play_billing.s0_2.M;
                }
                billingFlowParamsBuilder.e = productDetailsParams;
                // Launch comes after every check, so any IllegalArgumentException above leaves the
                // billing client unused.
                billingClient.d(activity, billingFlowParamsBuilder);
                return Unit.INSTANCE;
            }
        }
    }
}
