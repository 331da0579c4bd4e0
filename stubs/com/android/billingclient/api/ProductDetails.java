// Stand-in for Google Play Billing Library (not served here): ProductDetails. The code names it ProductDetails and p_2 (the
// subclass the stand-in client builds); c = productId, d = productType, f = name, i = subscription offers.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class ProductDetails {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final ArrayList i;
    public final l_2 oneTime;

    public ProductDetails(String productId, String productType, String name, ArrayList subscriptionOffers, l_2 oneTime) {
        this.c = productId;
        this.d = productType;
        // Title and name both get the one name argument here, while the library reads them as two
        // separate fields.
        this.e = name;
        this.f = name;
        // The description is always empty in this stub, unlike the library, which reads it from
        // the product's details.
        this.g = "";
        this.i = subscriptionOffers;
        this.oneTime = oneTime;
    }

    /** getOneTimePurchaseOfferDetails() */
    public final l_2 a() {
        return oneTime;
    }

    /** The package name of the product's serialized details (empty in the stand-in). */
    public final String d() {
        return "";
    }

    public final l_2 getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public final List<o_2> getSubscriptionOfferDetails() {
        return i;
    }

    public final String getProductId() {
        return c;
    }

    public final String getProductType() {
        return d;
    }

    public final String getName() {
        return f;
    }

    public final String getTitle() {
        return e;
    }

    public final String getDescription() {
        return g;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', productType='" + d + "'}";
    }

    public static class OneTimePurchaseOfferDetails extends com.android.billingclient.api.OneTimePurchaseOfferDetails {
        public OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String offerToken) {
            super(formattedPrice, priceAmountMicros, priceCurrencyCode, offerToken);
        }
    }

    public static class SubscriptionOfferDetails extends com.android.billingclient.api.SubscriptionOfferDetails {
        public SubscriptionOfferDetails(String basePlanId, String offerToken, n_2 pricingPhases) {
            super(basePlanId, offerToken, pricingPhases);
        }
    }

    public static class PricingPhases extends com.android.billingclient.api.PricingPhases {
    }

    public static class PricingPhase extends com.android.billingclient.api.PricingPhase {
        public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            super(formattedPrice, priceAmountMicros, priceCurrencyCode, billingPeriod);
        }
    }
}
