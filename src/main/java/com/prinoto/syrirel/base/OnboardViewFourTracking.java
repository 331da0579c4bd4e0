/*
 * Defines the "onboard_view4" event as one shared INSTANCE with no parameter map; its private
 * constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class OnboardViewFourTracking extends EventTracking {
    public static final OnboardViewFourTracking INSTANCE = new OnboardViewFourTracking();

    private OnboardViewFourTracking() {
        super("onboard_view4", null, 2, null);
    }
}
