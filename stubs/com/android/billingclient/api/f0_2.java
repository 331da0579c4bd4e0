// Stand-in for Google Play Billing Library (not served here): the billing-overrides-testing client (obfuscated name f0_2); same unpaid answers as c_2.
package com.android.billingclient.api;

import android.content.Context;

public class f0_2 extends c_2 {
    public f0_2(k_2 pendingPurchasesParams, Context context, t_2 listener) {
        super(pendingPurchasesParams, context, listener);
    }
}
