/*
 * Builds a "choose_syrirel_mode" event per call whose parameter map holds one entry, "pod", set to
 * the given string.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class ChooseSyrirelModeTracking extends EventTracking {

    public ChooseSyrirelModeTracking(String str) {
        super("choose_syrirel_mode", MapHelper.singletonMap(new Pair("pod", str)));
    }
}
