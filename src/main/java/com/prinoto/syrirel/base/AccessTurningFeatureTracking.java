/*
 * Defines the "tuning_access_feature" event as one shared INSTANCE with no parameter map; the
 * private constructor prevents other instances.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class AccessTurningFeatureTracking extends EventTracking {
    public static final AccessTurningFeatureTracking INSTANCE = new AccessTurningFeatureTracking();

    private AccessTurningFeatureTracking() {
        super("tuning_access_feature", null, 2, null);
    }
}
