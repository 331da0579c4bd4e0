// Stand-in for Google Play Billing Library (not served here): billing-ktx's listener that completes queryProductDetails with a ProductDetailsResult (q_2).
package com.android.billingclient.api;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class d_2 implements r_2 {
    private final CompletableDeferred<q_2> deferred;

    public d_2(CompletableDeferred<q_2> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void a(j_2 billingResult, List<p_2> productDetailsList) {
        deferred.complete(new q_2(billingResult, productDetailsList));
    }
}
