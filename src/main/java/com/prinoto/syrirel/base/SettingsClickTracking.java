/*
 * Builds a settings_click event with one parameter, item, set to the string given to the
 * constructor.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import kotlin.Pair;

@Keep
public final class SettingsClickTracking extends EventTracking {
    public SettingsClickTracking(String item) {
        super("settings_click", SingletonMaps.mapOf(new Pair("item", item)));
    }
}
