/*
 * Defines the "home_request_overlay" event as one shared INSTANCE with no parameter map; the
 * private constructor blocks every other instance.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class HomeRequestOverlayPermissionTracking extends EventTracking {
    public static final HomeRequestOverlayPermissionTracking INSTANCE = new HomeRequestOverlayPermissionTracking();

    private HomeRequestOverlayPermissionTracking() {
        super("home_request_overlay", null, 2, null);
    }
}
