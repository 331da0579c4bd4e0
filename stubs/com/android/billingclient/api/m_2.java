// Stand-in for Google Play Billing Library (not served here): PricingPhase under its obfuscated name.
package com.android.billingclient.api;

public final class m_2 extends ProductDetails.PricingPhase {
    public m_2(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
        super(formattedPrice, priceAmountMicros, priceCurrencyCode, billingPeriod);
    }
}
