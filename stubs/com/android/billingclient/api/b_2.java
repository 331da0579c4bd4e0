// Stand-in for Google Play Billing Library (not served here): AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

public interface b_2 {
    /** onAcknowledgePurchaseResponse(billingResult) */
    void a(j_2 billingResult);
}
