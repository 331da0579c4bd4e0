/*
 * Coordinates Play Billing. It builds the billing client, reacts to setup, disconnect and
 * purchase-update callbacks, and mirrors purchase state into LiveData, StateFlow and
 * AppPreferences. After a successful setup it launches a purchases query and marks itself
 * connected. A setup failure or a disconnect starts reconnect's backoff task. Purchase updates
 * flow through updatePurchases, which rebuilds the list, launches AcknowledgePurchasesJob,
 * persists the owned flag when it flips and recomputes per-product statuses. launchPurchaseFlow
 * picks an offer token and defers the launch to runBillingAction's coroutine.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.prinoto.library.PurchaseTracking;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.m1_2;

import fc.i_2;

import app.connection.BillingLaunchLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import pc.v_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The constructor hands this object to the client as its listener: a handles purchase lists, c
 * handles setup results and e reacts by reconnecting.
 */
public final class BillingManager implements com.android.billingclient.api.t_2, com.android.billingclient.api.e_2 {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final AppPreferences purchaseStore;
    public final AnalyticsTracker eventTracking;
    /**
     * The per-product status list starts empty and is only ever replaced whole by
     * updateProductStatuses, which keeps the order and length of the current value.
     */
    public final MutableStateFlow<List<ProductPurchase>> productPurchasesFlow;
    public final StateFlow<List<ProductPurchase>> productDetailsReadOnly;
    public final MutableLiveData purchasesLiveData;
    /**
     * Accumulated purchases. updatePurchases reassigns this field to a new list on every update
     * instead of mutating the old one.
     */
    public ArrayList purchases;
    public final MutableStateFlow booleanState;
    /**
     * Seeded from AppPreferences, so storage and purchasedLiveData are written only when the
     * computed owned state differs from what was stored.
     */
    public boolean hasPurchase;
    public final MutableLiveData connectedLiveData;
    public final MutableLiveData purchasedLiveData;
    /**
     * Attached to every PurchaseTracking event from a, and stays empty until setSource is called.
     */
    public String source;
    public final long retryDelayMs;
    public final int maxRetries;
    public final AtomicInteger retryCount;
    public final int pollIntervalMs;
    public final com.android.billingclient.api.c_2 billingClient;
    public List<com.prinoto.library.ZennoToProductID> productDetailsList;

    public BillingManager(Application context, kotlinx.coroutines.CoroutineScope coroutineScope, AppPreferences store, AnalyticsTracker eventTracking) {
        i_2.w("context", context);
        i_2.w("coroutineScope", coroutineScope);
        i_2.w("eventTrackingManager", eventTracking);
        this.coroutineScope = coroutineScope;
        purchaseStore = store;
        this.eventTracking = eventTracking;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        productPurchasesFlow = StateFlowKt.MutableStateFlow((List<ProductPurchase>) (List) emptyList);
        productDetailsReadOnly = FlowKt.asStateFlow(productPurchasesFlow);
        purchasesLiveData = new MutableLiveData();
        purchases = new ArrayList<>();
        Boolean falseValue = Boolean.FALSE;
        booleanState = StateFlowKt.MutableStateFlow(falseValue);
        hasPurchase = store.isPurchase();
        connectedLiveData = new MutableLiveData(falseValue);
        purchasedLiveData = new MutableLiveData(falseValue);
        source = "";
        retryDelayMs = 2000L;
        maxRetries = 5;
        retryCount = new AtomicInteger(1);
        pollIntervalMs = 500;

        boolean enableOverrides = false;
        // One-time pending purchases must be enabled; the constructor throws rather than build a
        // client without them.
        com.android.billingclient.api.k_2 pendingPurchasesParams = new com.android.billingclient.api.k_2(true, false);
        if (!pendingPurchasesParams.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        // Reads the manifest meta-data flag; 128 is PackageManager.GET_META_DATA, needed for
        // metaData to be filled. Any exception, such as a null metaData, is caught, so
        // enableOverrides stays false and the regular client is built.
        try {
            enableOverrides = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception exception) {
            m1_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", exception);
        }
        if (enableOverrides) {
            billingClient = new com.android.billingclient.api.f0_2(pendingPurchasesParams, context, this);
        } else {
            billingClient = new com.android.billingclient.api.c_2(pendingPurchasesParams, context, this);
        }
        productDetailsList = (List) emptyList;
        // Publishes the stored flag so observers see the owned state before billing has connected.
        purchasedLiveData.postValue(hasPurchase);
    }

    /**
     * Acts only on response code 0 with a non-null, non-empty list; any other result does nothing
     * here. The list goes to updatePurchases first. Then every product id of every purchase
     * produces one PurchaseTracking event tagged with source.
     */
    @Override
    public final void a(com.android.billingclient.api.j_2 result, List list) {
        i_2.w("billingResult", result);
        if (result.a == 0 && list != null && !list.isEmpty()) {
            if (list.isEmpty()) {
                updatePurchases(null);
            } else {
                updatePurchases(list);
            }

            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                for (String product : (ArrayList<String>) purchase.a()) {
                    i_2.v("product", product);
                    boolean containsDot = mc.m_2.R(product, ".", false);
                    AnalyticsTracker tracker = this.eventTracking;
                    if (containsDot) {
                        // Dotted product ids are tracked by their last segment
                        String[] delimiters = {"."};
                        String delimiter = delimiters[0];
                        List products;
                        ArrayList parts;
                        // The delimiter is the one-character ".", so this splitting branch is
                        // taken. The loop adds the text before each match position, moves start
                        // past the delimiter, and after the last match adds the tail, so n matches
                        // yield n+1 parts.
                        if (delimiter.length() != 0) {
                            mc.m_2.f0(0);
                            int index = mc.m_2.V(0, product, delimiter, false);
                            if (index != -1) {
                                parts = new ArrayList<>(10);
                                products = parts;
                                int start = 0;
                                do {
                                    parts.add(product.subSequence(start, index).toString());
                                    start = delimiter.length() + index;
                                    index = mc.m_2.V(start, product, delimiter, false);
                                } while (index != -1);
                                parts.add(product.subSequence(start, product.length()).toString());
                            } else {
                                products = com.google.firebase.a_2.p(product.toString());
                            }
                        } else {
                            mc.c_2 ranges = mc.m_2.b0(product, delimiters, false, 0);
                            vb.t_2 rangeIterable = new vb.t_2(ranges);
                            parts = new ArrayList<>(vb.j_2.D(rangeIterable, 10));
                            products = parts;
                            for (kotlin.ranges.IntRange range : (Iterable<kotlin.ranges.IntRange>) rangeIterable) {
                                parts.add(mc.m_2.h0(product, range));
                            }
                        }
                        if (!products.isEmpty()) {
                            String lastProduct = (String) vb.n_2.Q(products);
                            PurchaseTracking tracking = new PurchaseTracking(lastProduct, this.source);
                            tracker.logEvent(tracking);
                        }
                        // Without continue, a dotted id would also be logged in full by the line
                        // below.
                        continue;
                    }
                    tracker.logEvent(new PurchaseTracking(product, this.source));
                }
            }
        }
    }

    /**
     * Picks an offer token from products.i, builds billing flow params and hands the launch to
     * runBillingAction. Nothing is launched when there is neither an offer list nor a non-null
     * options.a().
     */
    public final void launchPurchaseFlow(com.android.billingclient.api.p_2 products, Activity a, String str) {
        i_2.w("productDetails", products);
        i_2.w("activity", a);
        i_2.w("tag", str);
        i_2.w("<this>", "tag: ".concat(str));
        ArrayList offers = products.i;
        String offerToken;
        if (offers != null) {
            String.valueOf(offers);
            boolean hasOffers = !offers.isEmpty();
            offerToken = "";
            // Every pricing phase of every offer is compared, and the winner is the offer owning
            // the single cheapest phase. For example, offers A with phases 0 and 4990000 and B
            // with 1990000 pick A. Because the comparison is strict, ties keep the first one seen.
            if (hasOffers) {
                Iterator iterator = offers.iterator();
                long lowestPrice = Long.MAX_VALUE;
                while (iterator.hasNext()) {
                    com.android.billingclient.api.o_2 offer = (com.android.billingclient.api.o_2) iterator.next();
                    for (Iterator pricingIterator = ((List) offer.c.a).iterator(); pricingIterator.hasNext();) {
                        com.android.billingclient.api.m_2 pricing = (com.android.billingclient.api.m_2) pricingIterator.next();
                        long price = pricing.b;
                        i_2.w("<this>", "offer: " + offer.a + ", " + price);
                        price = pricing.b;
                        if (price < lowestPrice) {
                            lowestPrice = price;
                            offerToken = offer.b;
                            i_2.v("leastPricedOffer.offerToken", offerToken);
                        }
                    }
                }
            }
            // If nothing won (the list was empty, or every price was Long.MAX_VALUE), the token
            // falls back to the offer vb.n_2.M returns. When that offer is null, ed.b_2.j receives
            // null.
            if (offerToken.length() == 0) {
                com.android.billingclient.api.o_2 selectedOffer = (com.android.billingclient.api.o_2) vb.n_2.M(offers);
                offerToken = ed.b_2.j(selectedOffer != null ? selectedOffer.b : null);
            }
        } else {
            // With no offer list the token is null, so only the options.a() branch can build
            // params.
            offerToken = null;
        }
        com.android.billingclient.api.f_2 builder;
        final com.android.billingclient.api.p_2 options = products;

        // When options.a() is non-null, its d value becomes the token and the computed offerToken
        // is ignored. Otherwise the computed token is used.
        if (options.a() != null) {
            builder = new com.android.billingclient.api.f_2(0);

            l3_2 innerBuilder = new l3_2((Object) null);
            innerBuilder.I = options;
            if (options.a() != null) {
                String val = options.a().d;
                if (val != null) {
                    innerBuilder.J = val;
                }
            }

            List billingFlow = com.google.firebase.a_2.p(innerBuilder.d());
            builder.L = new ArrayList<>(billingFlow);
        } else if (offerToken != null) {
            builder = new com.android.billingclient.api.f_2(0);

            l3_2 innerBuilder = new l3_2((Object) null);
            innerBuilder.I = options;
            if (options.a() != null) {
                String val = options.a().d;
                if (val != null) {
                    innerBuilder.J = val;
                }
            }

            // An empty token throws IllegalArgumentException out of launchPurchaseFlow instead of
            // launching.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            innerBuilder.J = offerToken;
            List billingFlow = com.google.firebase.a_2.p(innerBuilder.d());
            builder.L = new ArrayList<>(billingFlow);
        } else {
            builder = null;
        }

        // builder is null only when both the offer list and options.a() were null, and then the
        // call returns without any effect.
        if (builder != null) {
            // The lambda captures the activity and built params, and runs later from
            // runBillingAction's coroutine, not on this call's stack.
            BillingLaunchLambda launchAction = new BillingLaunchLambda(this, a, builder, 1);

            this.runBillingAction(billingClient, this, launchAction);
        }
    }

    @Override
    public final void c(com.android.billingclient.api.j_2 result) {
        i_2.w("billingResult", result);
        // Code 0 resets retryCount to 1, launches purchasesQueryTask on the manager's scope and
        // posts connected=true. Any other code logs result.b, passes message and code to v_2.m0,
        // then reconnects with DispatchAction variant 1.
        if (result.a == 0) {
            Log.d("BillingClient", "Billing response OK");
            retryCount.set(1);
            kotlin.jvm.functions.Function2 queryTask = (scope, continuation) -> PurchasesQueryTaskKt.purchasesQueryTask(this, (kotlin.coroutines.Continuation) continuation);
            h3_2.z(coroutineScope, null, 0, queryTask, 3);
            connectedLiveData.postValue(Boolean.TRUE);
        } else {
            Log.e("BillingClient", "onBillingSetupFinished: " + result.b);
            v_2.m0(new Exception("onBillingSetupFinished error: " + result.b + ", " + result.a));
            reconnect(new DispatchAction(this, 1));
        }
    }

    /**
     * Runs retryBackoffTask in a scope built from a new job from h3_2.a() plus uc.n_2.a, not from
     * coroutineScope, so reconnect attempts are independent of that scope's lifetime.
     */
    public final void reconnect(DispatchAction dispatchAction) {
        kotlinx.coroutines.CompletableJob supervisorJob = h3_2.a();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = pc.d0_2.a;
        kotlin.jvm.functions.Function2 task = (scope, continuation) -> RetryBackoffTaskKt.retryBackoffTask(this, dispatchAction, (kotlin.coroutines.Continuation) continuation);
        h3_2.z(m3_2.e(com.google.firebase.a_2.x(supervisorJob, uc.n_2.a)), null, 0, task, 3);
    }

    /**
     * Disconnect path: the same reconnect as a setup failure, but with DispatchAction variant 0.
     */
    @Override
    public final void e() {
        reconnect(new DispatchAction(this, 0));
    }

    /**
     * Rebuilds statuses in the current flow order. Each product gets
     * ProductPurchased(purchaseTime) from the first qualifying purchase, or the shared
     * InstanceHolder.instance when none qualifies. For example, an "inapp" product with a matching
     * purchase becomes purchased, while a subscription whose only match has autoRenewing false
     * keeps the default.
     */
    public final void updateProductStatuses(List purchases) {
        MutableStateFlow<List<ProductPurchase>> productDetailsFlow = this.productPurchasesFlow;

        final Iterable products = (Iterable) productDetailsFlow.getValue();
        ArrayList result = new ArrayList<>(vb.j_2.D(products, 10));

        for (ProductPurchase product : (Iterable<ProductPurchase>) products) {
            com.android.billingclient.api.p_2 productDetails = product.productDetails;

            pc.BaseObject status;
            Iterator purchaseIterator = purchases.iterator();
            while (true) {
                if (!purchaseIterator.hasNext()) {
                    status = InstanceHolder.instance;
                    break;
                }

                Purchase purchase = (Purchase) purchaseIterator.next();
                // Matching is by membership in the purchase's id list, so one purchase covering
                // several products can mark each of them.
                boolean isTargetProduct = purchase.a().contains(productDetails.c);
                if (!isTargetProduct) {
                    continue;
                }

                boolean isInApp = i_2.e(productDetails.d, "inapp");
                JSONObject json = purchase.c;
                // One-time products count as owned; subscriptions only while auto-renewing
                if (isInApp || json.optBoolean("autoRenewing")) {
                    status = new ProductPurchased(json.optLong("purchaseTime"));
                    break;
                }
            }

            final com.android.billingclient.api.p_2 productDetails2 = product.productDetails;
            i_2.w("productDetails", productDetails2);

            ProductPurchase productPurchase = new ProductPurchase(productDetails2, status);
            result.add(productPurchase);
        }

        // StateFlow compares values with equals, which ProductPurchase implements, so a
        // recomputation yielding equal statuses does not notify collectors.
        productDetailsFlow.setValue(result);
    }

    public final void setSource(String val) {
        i_2.w("<set-?>", val);
        this.source = val;
    }

    /**
     * Launches billingReadyTask with the client, listener and taskBlock in a scope of its own. The
     * caller returns at once, and taskBlock runs from that coroutine.
     */
    public final void runBillingAction(com.android.billingclient.api.c_2 billingClientInstance, BillingManager billingCallback, kotlin.jvm.functions.Function0 taskBlock) {
        i_2.w("billingClient", billingClientInstance);
        i_2.w("listener", billingCallback);
        kotlinx.coroutines.CompletableJob supervisorJob = h3_2.a();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = pc.d0_2.a;
        kotlin.jvm.functions.Function2 asyncTask = (scope, continuation) -> BillingReadyTaskKt.billingReadyTask(billingClientInstance, billingCallback, this, taskBlock, (kotlin.coroutines.Continuation) continuation);

        h3_2.z(m3_2.e(com.google.firebase.a_2.x(supervisorJob, uc.n_2.a)), null, 0, asyncTask, 3);
    }

    /**
     * Any exception in these steps is caught and passed to v_2.m0 with an "updatePurchaseChange"
     * prefix, so it does not propagate back into the billing callback that called this method.
     */
    public final void updatePurchases(List purchases) {
        try {
            ArrayList existingPurchases = this.purchases;
            ArrayList updatedList = this.purchases = vb.n_2.g0(vb.n_2.U(purchases == null ? vb.p_2.I : purchases, existingPurchases));
            purchasesLiveData.postValue(updatedList);
            boolean hasAny;
            // Owned means the accumulated list is non-empty, not merely that the incoming batch
            // is.
            if (!this.purchases.isEmpty()) {
                hasAny = true;
            } else {
                hasAny = false;
            }
            // The job receives the raw incoming batch, not the accumulated list, so only these
            // purchases are checked for acknowledgement.
            AcknowledgePurchasesJob acknowledgeJob = new AcknowledgePurchasesJob(purchases, this, null);
            h3_2.z(this.coroutineScope, null, 0, acknowledgeJob, 3);

            // Statuses are recomputed only when hasPurchase flips, so a further purchase that
            // leaves the flag true does not refresh productPurchasesFlow from here.
            if (this.hasPurchase != hasAny) {
                this.hasPurchase = hasAny;
                AppPreferences preferences = this.purchaseStore;
                preferences.setPurchase(hasAny);
                purchasedLiveData.postValue(hasAny);
                updateProductStatuses(this.purchases);
            }
        } catch (Exception exception) {
            v_2.m0(new Exception(l2.b_2.q("updatePurchaseChange: ", exception.getMessage())));
        }
    }
}
