/*
 * Defines the "access_home_not_connect" event as one shared INSTANCE with no parameter map; the
 * private constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class AccessHomeNotConnectTracking extends EventTracking {
    public static final AccessHomeNotConnectTracking INSTANCE = new AccessHomeNotConnectTracking();

    private AccessHomeNotConnectTracking() {
        super("access_home_not_connect", null, 2, null);
    }
}
