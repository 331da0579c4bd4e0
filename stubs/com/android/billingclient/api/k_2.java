// Stand-in for Google Play Billing Library (not served here): PendingPurchasesParams (obfuscated name k_2): a = enableOneTimeProducts, b = enablePrepaidPlans.
// (R8 merged it with another two-flag value class; callers elsewhere use the same constructor.)
package com.android.billingclient.api;

public final class k_2 {
    public final boolean a;
    public final boolean b;

    public k_2(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
