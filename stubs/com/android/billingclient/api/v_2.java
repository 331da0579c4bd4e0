// Stand-in for Google Play Billing Library (not served here): QueryProductDetailsParams (obfuscated name v_2), built from its builder n_2.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.d0_2;

public final class v_2 {
    public final d0_2 a;

    public v_2(n_2 builder) {
        this.a = builder.a;
    }
}
