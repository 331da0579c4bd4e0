package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import maps.MapBuilders;

import pairs.BatteryPairHolder;

@Keep
public final class TunningClickTracking extends EventTracking {
    /**
     * Sends tunning_click, spelled as written, with feature, screen and status as separate
     * parameters.
     */
    public TunningClickTracking(String feature, String screen, String status) {
        super("tunning_click", MapBuilders.mapOf(new BatteryPairHolder("feature", feature), new BatteryPairHolder("screen", screen), new BatteryPairHolder("status", status)));
    }
}
