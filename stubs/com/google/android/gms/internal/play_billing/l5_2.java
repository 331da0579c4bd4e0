// Stand-in for Google Play Billing Library internals (not served here): a usage-logging message (client status); r() = newBuilder, q = set state.
package com.google.android.gms.internal.play_billing;

public final class l5_2 extends LiteMessage {
    public static LiteBuilder r() {
        return new LiteBuilder(new l5_2());
    }

    public static void q(l5_2 message, int state) {
        message.fields.put("state", state);
    }
}
