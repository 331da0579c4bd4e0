// Stand-in for Google Play Billing Library (not served here): BillingClientStateListener (obfuscated name e_2).
package com.android.billingclient.api;

public interface e_2 {
    /** onBillingSetupFinished(billingResult) */
    void c(j_2 billingResult);

    /** onBillingServiceDisconnected() */
    void e();
}
