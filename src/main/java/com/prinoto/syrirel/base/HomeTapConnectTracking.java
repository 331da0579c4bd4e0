/*
 * Defines the "home_tap_connect" event as one shared INSTANCE without a parameter map; its private
 * constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class HomeTapConnectTracking extends EventTracking {
    public static final HomeTapConnectTracking INSTANCE = new HomeTapConnectTracking();

    private HomeTapConnectTracking() {
        super("home_tap_connect", null, 2, null);
    }
}
