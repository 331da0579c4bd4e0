/*
 * Builds a "ds_item_tap" event per call with a two-entry parameter map: "ds_item" from the first
 * argument, "ds_condition" from the second.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import collections.MapHelper;

import kotlin.Pair;

@Keep
public final class ZennoToItemClickTracking extends EventTracking {

    public ZennoToItemClickTracking(String str, String str2) {
        super("ds_item_tap", MapHelper.pairsToMap(new Pair("ds_item", str), new Pair("ds_condition", str2)));
    }
}
