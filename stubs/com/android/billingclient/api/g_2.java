// Stand-in for Google Play Billing Library (not served here): BillingFlowParams.ProductDetailsParams (obfuscated name g_2): a = productDetails, b = offerToken.
package com.android.billingclient.api;

public final class g_2 {
    public final p_2 a;
    public final String b;

    public g_2(p_2 productDetails, String offerToken) {
        this.a = productDetails;
        this.b = offerToken;
    }
}
