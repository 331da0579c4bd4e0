package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class TapFindSyriRelTracking extends EventTracking {
    /**
     * One shared instance; tap_find_syrirel is sent without a parameter map.
     */
    public static final TapFindSyriRelTracking INSTANCE = new TapFindSyriRelTracking();

    private TapFindSyriRelTracking() {
        super("tap_find_syrirel", null, 2, null);
    }
}
