// Stand-in for Google Play Billing Library internals (not served here): RegularImmutableList (obfuscated name s0_2); M = the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class s0_2<E> extends d0_2<E> {
    public static final d0_2 M = new s0_2<>();

    s0_2() {
        super(Collections.<E>emptyList());
    }
}
