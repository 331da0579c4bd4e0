/*
 * Builds a "guide_view" event per call whose parameter map holds one entry, "screen", from the
 * argument.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class GuideViewTracking extends EventTracking {

    public GuideViewTracking(String str) {
        super("guide_view", MapHelper.singletonMap(new Pair("screen", str)));
    }
}
