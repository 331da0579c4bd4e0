/*
 * Builds an "app_screen_view" event per call whose parameter map holds one entry, "screen", set to
 * the caller's string.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapHelper;

import kotlin.Pair;

@Keep
public final class AppScreenViewTracking extends EventTracking {

    public AppScreenViewTracking(String str) {
        super("app_screen_view", MapHelper.singletonMap(new Pair("screen", str)));
    }
}
