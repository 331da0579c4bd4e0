/*
 * Builds a "ds_in_app_open" event per call whose parameter map holds one entry, "ds_condition",
 * set to the argument.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class ZennoToInAppOpenTracking extends EventTracking {

    public ZennoToInAppOpenTracking(String str) {
        super("ds_in_app_open", MapHelper.singletonMap(new Pair("ds_condition", str)));
    }
}
