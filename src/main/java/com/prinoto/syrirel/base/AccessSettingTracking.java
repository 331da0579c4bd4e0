/*
 * Holds the "access_setting" event as a single shared INSTANCE with no parameters; its constructor
 * is private.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class AccessSettingTracking extends EventTracking {
    public static final AccessSettingTracking INSTANCE = new AccessSettingTracking();

    private AccessSettingTracking() {
        super("access_setting", null, 2, null);
    }
}
