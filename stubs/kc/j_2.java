// Stand-in holder for two members the code calls under kc.j_2 (R8 merged them):
// y = billing-ktx's queryPurchasesAsync(billingClient, params), answered by the billing stand-in (no purchases);
// b = kotlinx.coroutines' internal NULL marker used by distinctUntilChanged.
package kc;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

public final class j_2 {
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private j_2() {
    }

    /** queryPurchasesAsync(params): answered at once, so it does not suspend. */
    public static Object y(c_2 billingClient, a_2 params) {
        return billingClient.queryPurchases(params);
    }
}
