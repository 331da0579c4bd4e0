/*
 * Builds a tunning_view event with one parameter, screen, set to the string given to the
 * constructor.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import kotlin.Pair;

@Keep
public final class TunningViewTracking extends EventTracking {
    public TunningViewTracking(String screen) {
        super("tunning_view", SingletonMaps.mapOf(new Pair("screen", screen)));
    }
}
