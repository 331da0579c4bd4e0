package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

import collections.MapHelper;

import pair.BatteryPairHolder;

@Keep
public final class GuideClickTracking extends EventTracking {

    public GuideClickTracking(String str, String str2) {
        // Order is "step" then "screen", unlike GuideViewTracking, which sends only "screen".
        super("guide_click", MapHelper.pairsToMap(new BatteryPairHolder("step", str), new BatteryPairHolder("screen", str2)));
    }
}
