// Stand-in for Google Play Billing Library (not served here): ProductDetails under its obfuscated name (see ProductDetails).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class p_2 extends ProductDetails {
    public p_2(String productId, String productType, String name, ArrayList subscriptionOffers, l_2 oneTime) {
        super(productId, productType, name, subscriptionOffers, oneTime);
    }

    /**
     * The stand-in's catalogue entry for a queried id: a plain price of 4.99 USD; a subscription has one
     * monthly base plan, a one-time product one offer.
     */
    public static p_2 plain(String productId, String productType) {
        String price = "$4.99";
        long micros = 4_990_000L;
        if ("subs".equals(productType)) {
            n_2 phases = new n_2();
            phases.a = com.google.android.gms.internal.play_billing.d0_2.o(java.util.Collections.singletonList(new m_2(price, micros, "USD", "P1M")));
            ArrayList<o_2> offers = new ArrayList<>();
            offers.add(new o_2(productId + "-base", "offer-token-" + productId, phases));
            return new p_2(productId, productType, productId, offers, null);
        }
        return new p_2(productId, productType, productId, null, new l_2(price, micros, "USD", "offer-token-" + productId));
    }
}
