// Stand-in for Google Play Billing Library (not served here): ProductDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface r_2 {
    /** onProductDetailsResponse(billingResult, productDetailsList) */
    void a(j_2 billingResult, List<p_2> productDetailsList);
}
