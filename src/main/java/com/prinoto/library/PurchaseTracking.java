/*
 * Purchase event whose type is "purchase_" followed by the purchase name, with one ds_condition
 * parameter that holds dsName.
 */
package com.prinoto.library;

import androidx.annotation.Keep;

import fc.Intrinsics;

import kotlin.Pair;

@Keep
public final class PurchaseTracking extends EventTracking {
    public PurchaseTracking(String purchase, String dsName) {
        // For example, purchase "premium" gives the type "purchase_premium". A null purchase
        // throws in concat before the checks below run.
        super("purchase_".concat(purchase), r8.e_2.D(new Pair("ds_condition", dsName)));
        Intrinsics.w("purchase", purchase);
        Intrinsics.w("dsName", dsName);
    }
}
