// Stand-in for Google Play Billing Library internals (not served here): a usage-logging message (API failure); u() = newBuilder, s = set status.
package com.google.android.gms.internal.play_billing;

public final class s4_2 extends LiteMessage {
    public static LiteBuilder u() {
        return new LiteBuilder(new s4_2());
    }

    public static void s(s4_2 message, l5_2 status) {
        message.fields.put("status", status);
    }
}
