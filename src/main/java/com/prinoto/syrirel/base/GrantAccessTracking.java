/*
 * Builds a "grant_access" event per call with a two-entry parameter map: "access" from the first
 * argument, "status" from the second.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import collections.MapHelper;

import kotlin.Pair;

@Keep
public final class GrantAccessTracking extends EventTracking {

    public GrantAccessTracking(String str, String str2) {
        super("grant_access", MapHelper.pairsToMap(new Pair("access", str), new Pair("status", str2)));
    }
}
