// Stand-in for Google Play Billing Library internals (not served here): a usage-logging message (API success); t() = newBuilder, s = set type, q = set status.
package com.google.android.gms.internal.play_billing;

public final class v4_2 extends LiteMessage {
    public static LiteBuilder t() {
        return new LiteBuilder(new v4_2());
    }

    public static void s(v4_2 message, int type) {
        message.fields.put("type", type);
    }

    public static void q(v4_2 message, l5_2 status) {
        message.fields.put("status", status);
    }
}
