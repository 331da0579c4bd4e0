// Stand-in for Google Play Billing Library (not served here): ProductDetails.OneTimePurchaseOfferDetails (also named l_2):
// a = formattedPrice, b = priceAmountMicros, c = priceCurrencyCode, d = offerToken.
package com.android.billingclient.api;

public class OneTimePurchaseOfferDetails {
    public final String a;
    public final long b;
    public final String c;
    public final String d;

    public OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String offerToken) {
        this.a = formattedPrice;
        this.b = priceAmountMicros;
        this.c = priceCurrencyCode;
        this.d = offerToken;
    }

    public final String getFormattedPrice() { return a; }
    public final long getPriceAmountMicros() { return b; }
    public final String getPriceCurrencyCode() { return c; }
    public final String getOfferToken() { return d; }
}
