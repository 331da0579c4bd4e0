package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import pairs.BatteryPairHolder;

@Keep
public final class TapFindSyriRelSuccessTracking extends EventTracking {
    /**
     * Sends find_syrirel_success with the type argument under the key find_type.
     */
    public TapFindSyriRelSuccessTracking(String type) {
        super("find_syrirel_success", SingletonMaps.mapOf(new BatteryPairHolder("find_type", type)));
    }
}
