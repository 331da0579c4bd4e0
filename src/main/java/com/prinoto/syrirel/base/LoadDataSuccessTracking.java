/*
 * Builds a "load_data_success" event per call whose parameter map holds one entry, "device_name",
 * set to the given string.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class LoadDataSuccessTracking extends EventTracking {

    public LoadDataSuccessTracking(String str) {
        super("load_data_success", MapHelper.singletonMap(new Pair("device_name", str)));
    }
}
