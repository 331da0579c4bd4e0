// Stand-in for Google Play Billing Library (not served here): BillingClient (obfuscated name c_2).
// It connects at once, knows the products the app asks for (ProductDetails with plain prices built for the
// queried ids), reports no purchases, and a purchase flow ends with USER_CANCELED. It never reports a purchase
// (only a test may, through ownedForTest).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final k_2 pendingPurchasesParams;
    public final Context context;
    public final t_2 purchasesUpdatedListener;
    /** isFeatureSupported(SUBSCRIPTIONS): the stand-in supports subscriptions. */
    public boolean j = true;
    private boolean ready;

    public c_2(k_2 pendingPurchasesParams, Context context, t_2 listener) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    /** isReady() */
    public boolean c() {
        return ready;
    }

    /** startConnection(listener): connects at once and reports OK. */
    public void f(e_2 listener) {
        ready = true;
        if (listener != null) {
            listener.c(k0_2.j);
        }
    }

    /** endConnection() */
    public void b() {
        ready = false;
    }

    /** launchBillingFlow(activity, params): nothing is shown and the user "cancels"; no purchase is made. */
    public j_2 d(Activity activity, i_2 params) {
        final j_2 canceled = new j_2(1, "Purchases are not available in this build (billing stand-in).");
        if (purchasesUpdatedListener != null) {
            Runnable report = () -> purchasesUpdatedListener.a(canceled, null);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                report.run();
            } else {
                new Handler(Looper.getMainLooper()).post(report);
            }
        }
        return canceled;
    }

    /** acknowledgePurchase(params, listener): there are never purchases, so nothing is acknowledged. */
    public void a(a_2 params, Object listener) {
        j_2 result = new j_2(8, "Item not owned (billing stand-in).");
        if (listener instanceof b_2) {
            ((b_2) listener).a(result);
        }
    }

    /** queryProductDetailsAsync(params, listener): every queried id is known, with a plain price. */
    public void e(v_2 params, r_2 listener) {
        List<p_2> details = new ArrayList<>();
        if (params != null && params.a != null) {
            for (Object o : params.a) {
                u product = (u) o;
                details.add(p_2.plain(product.a, product.b));
            }
        }
        listener.a(k0_2.j, details);
    }

    /**
     * For tests only (GUIDE: "a test may set the billing stand-in to paid; nothing else may"): purchases the
     * stand-in reports from queryPurchasesAsync, by product type ("inapp" / "subs"). Empty unless a test sets it.
     */
    public static final java.util.Map<String, List<Purchase>> ownedForTest = new java.util.concurrent.ConcurrentHashMap<>();

    /** queryPurchasesAsync(params): no purchases (unless a test has set ownedForTest). */
    public s_2 queryPurchases(a_2 params) {
        List<Purchase> owned = params != null && params.a != null ? ownedForTest.get(params.a) : null;
        return new s_2(k0_2.j, owned != null ? new ArrayList<>(owned) : new ArrayList<>());
    }

    // Internal usage logging of the real client: nothing to log here.
    public void s(int a, int b, j_2 result) { }
    public void u(int a) { }
    public void l(Object payload) { }
    public void m(Object payload) { }
}
