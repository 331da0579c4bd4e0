// Stand-in for Google Play Billing Library (not served here): the code's a_2, which R8 merged from QueryPurchasesParams (and its
// Builder: a = productType) and AcknowledgePurchaseParams (a = purchaseToken).
package com.android.billingclient.api;

public final class a_2 {
    public String a;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.a = builder.a;
    }
}
