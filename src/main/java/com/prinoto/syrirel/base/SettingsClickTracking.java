package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import collections.SingletonMaps;

import com.prinoto.library.EventTracking;

import pairs.BatteryPairHolder;

/**
 * Sends settings_click with the given item under the key item.
 */
@Keep
public final class SettingsClickTracking extends EventTracking {
    public SettingsClickTracking(String item) {
        super("settings_click", SingletonMaps.mapOf(new BatteryPairHolder("item", item)));
    }
}
