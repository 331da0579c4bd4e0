/*
 * Defines the "onboard_help_us" event as one shared INSTANCE with no parameter map; its private
 * constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class OnboardHelpUsGrowTracking extends EventTracking {
    public static final OnboardHelpUsGrowTracking INSTANCE = new OnboardHelpUsGrowTracking();

    private OnboardHelpUsGrowTracking() {
        super("onboard_help_us", null, 2, null);
    }
}
