/*
 * Defines the "onboard_permission" event as one shared INSTANCE with no parameter map; its private
 * constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class OnboardPermissionTracking extends EventTracking {
    public static final OnboardPermissionTracking INSTANCE = new OnboardPermissionTracking();

    private OnboardPermissionTracking() {
        super("onboard_permission", null, 2, null);
    }
}
