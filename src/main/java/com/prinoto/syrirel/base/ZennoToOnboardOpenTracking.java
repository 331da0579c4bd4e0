/*
 * Defines the "ds_ob_open" event as one shared INSTANCE with no parameter map; its private
 * constructor blocks other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class ZennoToOnboardOpenTracking extends EventTracking {
    public static final ZennoToOnboardOpenTracking INSTANCE = new ZennoToOnboardOpenTracking();

    private ZennoToOnboardOpenTracking() {
        super("ds_ob_open", null, 2, null);
    }
}
