// Stand-in for Google Play Billing Library (not served here): billing-ktx ProductDetailsResult (obfuscated name q_2): a = billingResult, b = productDetailsList.
package com.android.billingclient.api;

import java.util.List;

public final class q_2 {
    public final j_2 a;
    public final List<p_2> b;

    public q_2(j_2 billingResult, List<p_2> productDetailsList) {
        this.a = billingResult;
        this.b = productDetailsList;
    }
}
