/*
 * Supplies one shared onboard_view1 tracking event, passed to the EventTracking base class.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class OnboardViewOneTracking extends EventTracking {

    public static final OnboardViewOneTracking INSTANCE = new OnboardViewOneTracking();

    /**
     * Private so INSTANCE stays the only object.
     */
    private OnboardViewOneTracking() {
        super("onboard_view1", null, 2, null);
    }
}
