// Stand-in for Google Play Billing Library (not served here): the code's n_2, which R8 merged from PricingPhases and
// QueryProductDetailsParams.Builder; both keep their list in field a.
package com.android.billingclient.api;

public final class n_2 extends ProductDetails.PricingPhases {
    public n_2() {
    }
}
