/*
 * Holds the "access_tuning" event as a single shared INSTANCE with no parameters; its constructor
 * is private.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class AccessTurningTracking extends EventTracking {
    public static final AccessTurningTracking INSTANCE = new AccessTurningTracking();

    private AccessTurningTracking() {
        super("access_tuning", null, 2, null);
    }
}
