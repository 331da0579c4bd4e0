// Stand-in for Google Play Billing Library (not served here): BillingResult (obfuscated name j_2): a = responseCode, b = debugMessage.
package com.android.billingclient.api;

public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
