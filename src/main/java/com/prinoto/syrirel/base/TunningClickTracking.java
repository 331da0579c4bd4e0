/*
 * Builds a tunning_click event with three parameters, feature, screen and status, each taken from
 * the constructor argument of the same name.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapBuilders;

import kotlin.Pair;

@Keep
public final class TunningClickTracking extends EventTracking {
    public TunningClickTracking(String feature, String screen, String status) {
        super("tunning_click", MapBuilders.mapOf(new Pair("feature", feature), new Pair("screen", screen), new Pair("status", status)));
    }
}
