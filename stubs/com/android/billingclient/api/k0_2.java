// Stand-in for Google Play Billing Library (not served here): the library's shared BillingResult constants (obfuscated name k0_2).
package com.android.billingclient.api;

public final class k0_2 {
    /** OK */
    public static final j_2 j = new j_2(0, "");
    /** SERVICE_DISCONNECTED */
    public static final j_2 k = new j_2(-1, "Service connection is disconnected.");
    /** FEATURE_NOT_SUPPORTED */
    public static final j_2 m = new j_2(-2, "Client does not support subscriptions.");

    private k0_2() { }
}
