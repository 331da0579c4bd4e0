// Stand-in for Google Play Billing Library (not served here): BillingFlowParams.SubscriptionUpdateParams.Builder (obfuscated name h_2):
// b = no update requested, c = replacementMode, d = old purchase token, e = original external transaction id.
package com.android.billingclient.api;

public final class h_2 {
    public boolean b;
    public int c;
    public Object d;
    public Object e;
}
