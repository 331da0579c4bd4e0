// Stand-in for Google Play Billing Library (not served here): ProductDetails.PricingPhases (also named n_2): a = pricingPhaseList.
package com.android.billingclient.api;

import java.util.List;

import com.google.android.gms.internal.play_billing.d0_2;

public class PricingPhases {
    public d0_2 a;

    @SuppressWarnings("unchecked")
    public final List<m_2> getPricingPhaseList() {
        return (List<m_2>) a;
    }
}
