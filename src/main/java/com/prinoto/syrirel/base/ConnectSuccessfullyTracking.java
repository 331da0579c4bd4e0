/*
 * Builds a "connect_successfully" event per call whose parameter map holds one entry,
 * "device_type", set to the caller's string.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class ConnectSuccessfullyTracking extends EventTracking {

    public ConnectSuccessfullyTracking(String str) {
        super("connect_successfully", MapHelper.singletonMap(new Pair("device_type", str)));
    }
}
