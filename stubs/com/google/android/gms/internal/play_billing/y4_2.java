// Stand-in for Google Play Billing Library internals (not served here): a usage-logging message (billing result); u() = newBuilder, r = set debug message.
package com.google.android.gms.internal.play_billing;

public final class y4_2 extends LiteMessage {
    public static LiteBuilder u() {
        return new LiteBuilder(new y4_2());
    }

    public static void r(y4_2 message, String debugMessage) {
        message.fields.put("debugMessage", debugMessage);
    }
}
