// Stand-in for Google Play Billing Library internals (not served here): the base of its usage-logging messages (s4_2, v4_2, y4_2, l5_2).
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;
import java.util.Map;

public class LiteMessage {
    public final Map<String, Object> fields = new HashMap<>();
}
