// Stand-in for Google Play Billing Library (not served here): QueryProductDetailsParams.Product (obfuscated name u): a = productId, b = productType.
package com.android.billingclient.api;

public final class u {
    public final String a;
    public final String b;

    public u(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
