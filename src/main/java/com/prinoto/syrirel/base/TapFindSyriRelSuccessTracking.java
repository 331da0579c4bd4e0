package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import kotlin.Pair;

@Keep
public final class TapFindSyriRelSuccessTracking extends EventTracking {
    /**
     * Sends find_syrirel_success with the type argument under the key find_type.
     */
    public TapFindSyriRelSuccessTracking(String type) {
        super("find_syrirel_success", SingletonMaps.mapOf(new Pair("find_type", type)));
    }
}
