/*
 * Defines the "onboard_view3" event as one shared INSTANCE with no parameter map; its private
 * constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class OnboardViewThreeTracking extends EventTracking {
    public static final OnboardViewThreeTracking INSTANCE = new OnboardViewThreeTracking();

    private OnboardViewThreeTracking() {
        super("onboard_view3", null, 2, null);
    }
}
