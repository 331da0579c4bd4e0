// Stand-in for Google Play Billing Library (not served here): OneTimePurchaseOfferDetails under its obfuscated name.
package com.android.billingclient.api;

public final class l_2 extends ProductDetails.OneTimePurchaseOfferDetails {
    public l_2(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String offerToken) {
        super(formattedPrice, priceAmountMicros, priceCurrencyCode, offerToken);
    }
}
