/*
 * Builds a "continue_with_limited" event per call whose parameter map holds one entry,
 * "ds_condition", set to the caller's string.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class ZennoToContinueWithLimitedTracking extends EventTracking {

    public ZennoToContinueWithLimitedTracking(String str) {
        super("continue_with_limited", MapHelper.singletonMap(new Pair("ds_condition", str)));
    }
}
