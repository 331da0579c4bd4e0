/*
 * Builds a "ds_ob_close" event per call whose parameter map holds one entry, "ds_condition", from
 * the argument.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class DsObCloseTracking extends EventTracking {

    public DsObCloseTracking(String str) {
        super("ds_ob_close", MapHelper.singletonMap(new Pair("ds_condition", str)));
    }
}
