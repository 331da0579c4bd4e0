// Stand-in for Google Play Billing Library (not served here): ProductDetails.PricingPhase (also named m_2):
// a = formattedPrice, b = priceAmountMicros, c = priceCurrencyCode, d = billingPeriod (ISO 8601).
package com.android.billingclient.api;

public class PricingPhase {
    public final String a;
    public final long b;
    public final String c;
    public final String d;

    public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
        this.a = formattedPrice;
        this.b = priceAmountMicros;
        this.c = priceCurrencyCode;
        this.d = billingPeriod;
    }

    public final String getFormattedPrice() { return a; }
    public final long getPriceAmountMicros() { return b; }
    public final String getPriceCurrencyCode() { return c; }
    public final String getBillingPeriod() { return d; }
}
