// Stand-in for Google Play Billing Library (not served here): ProductDetails.SubscriptionOfferDetails (also named o_2):
// a = basePlanId, b = offerToken, c = pricingPhases.
package com.android.billingclient.api;

public class SubscriptionOfferDetails {
    public final String a;
    public final String b;
    public final n_2 c;

    public SubscriptionOfferDetails(String basePlanId, String offerToken, n_2 pricingPhases) {
        this.a = basePlanId;
        this.b = offerToken;
        this.c = pricingPhases;
    }

    public final String getBasePlanId() { return a; }
    public final String getOfferToken() { return b; }
    public final n_2 getPricingPhases() { return c; }
}
