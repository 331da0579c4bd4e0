// Stand-in for Google Play Billing Library (not served here): PurchasesUpdatedListener (obfuscated name t_2).
package com.android.billingclient.api;

import java.util.List;

public interface t_2 {
    /** onPurchasesUpdated(billingResult, purchases) */
    void a(j_2 billingResult, List list);
}
