/*
 * Defines the "access_home_connected" event as one shared INSTANCE without a parameter map; the
 * private constructor blocks further instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class AccessHomeConnectedTracking extends EventTracking {
    public static final AccessHomeConnectedTracking INSTANCE = new AccessHomeConnectedTracking();

    private AccessHomeConnectedTracking() {
        super("access_home_connected", null, 2, null);
    }
}
