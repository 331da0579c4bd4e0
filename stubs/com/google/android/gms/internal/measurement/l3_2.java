// Stand-in for Google Play Billing Library (not served here): BillingFlowParams.ProductDetailsParams.Builder,
// which R8 put under com.google.android.gms.internal.measurement.l3_2. I = productDetails, J = offerToken, d() = build.
package com.google.android.gms.internal.measurement;

import com.android.billingclient.api.g_2;
import com.android.billingclient.api.p_2;

public final class l3_2 {
    public p_2 I;
    public String J;

    public l3_2(Object unused) {
    }

    public g_2 d() {
        if (I == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (I.i != null && J == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        return new g_2(I, J);
    }
}
