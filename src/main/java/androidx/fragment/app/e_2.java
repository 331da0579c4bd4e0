package androidx.fragment.app;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import app.ads2.BillingManager;

/**
 * R8 lambda group of the app under this name. Kind 4 (from AcknowledgePurchasesJob) is the acknowledge
 * listener of one purchase: it logs the outcome, and a failure is reported as a non-fatal error.
 * Kind 3 (AdManager's native-ad loaded listener) belongs to the ads code and is not written here.
 */
public final class e_2 implements com.android.billingclient.api.b_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public e_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void a(com.android.billingclient.api.j_2 billingResult) {
        Purchase purchase = (Purchase) first;
        BillingManager billingManager = (BillingManager) second;
        if (billingResult.a == 0) {
            Log.d("BillingClient", "acknowledgePurchase OK: " + purchase.a());
        } else {
            pc.v_2.m0(new Exception("acknowledgePurchase error: " + billingResult.b + ", " + billingResult.a));
        }
    }
}
