// Stand-in for Google Play Billing Library (not served here): SubscriptionOfferDetails under its obfuscated name.
package com.android.billingclient.api;

public final class o_2 extends ProductDetails.SubscriptionOfferDetails {
    public o_2(String basePlanId, String offerToken, n_2 pricingPhases) {
        super(basePlanId, offerToken, pricingPhases);
    }
}
