/*
 * Defines the "onboard_view2" event as one shared INSTANCE with no parameter map; its private
 * constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class OnboardViewTwoTracking extends EventTracking {
    public static final OnboardViewTwoTracking INSTANCE = new OnboardViewTwoTracking();

    private OnboardViewTwoTracking() {
        super("onboard_view2", null, 2, null);
    }
}
