// Stand-in for Google Play Billing Library (not served here): BillingFlowParams.Builder (obfuscated name f_2):
// I = obfuscatedAccountId, J = obfuscatedProfileId, K = isOfferPersonalized, L = productDetailsParamsList,
// M = sku list, N = subscription update params builder.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class f_2 {
    public String I;
    public String J;
    public boolean K;
    public ArrayList L;
    public ArrayList M;
    public h_2 N;

    public f_2(int unused) {
        h_2 update = new h_2();
        update.b = true;
        this.N = update;
    }
}
