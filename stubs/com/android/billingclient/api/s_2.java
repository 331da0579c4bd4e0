// Stand-in for Google Play Billing Library (not served here): billing-ktx PurchasesResult (obfuscated name s_2): a = billingResult, b = purchasesList.
package com.android.billingclient.api;

import java.util.List;

public final class s_2 {
    public final j_2 a;
    public final List<Purchase> b;

    public s_2(j_2 billingResult, List<Purchase> purchasesList) {
        this.a = billingResult;
        this.b = purchasesList;
    }
}
