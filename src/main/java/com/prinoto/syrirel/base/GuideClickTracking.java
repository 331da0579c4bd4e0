/*
 * Builds a "guide_click" event per call with a two-entry parameter map: "step" from the first
 * argument, "screen" from the second.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import collections.MapHelper;

import kotlin.Pair;

@Keep
public final class GuideClickTracking extends EventTracking {

    public GuideClickTracking(String str, String str2) {
        super("guide_click", MapHelper.pairsToMap(new Pair("step", str), new Pair("screen", str2)));
    }
}
