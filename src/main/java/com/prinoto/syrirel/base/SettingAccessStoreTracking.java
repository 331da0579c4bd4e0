/*
 * One shared setting_access_store event with a null parameter map; the private constructor makes
 * INSTANCE the way to reach it.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class SettingAccessStoreTracking extends EventTracking {
    public static final SettingAccessStoreTracking INSTANCE = new SettingAccessStoreTracking();

    private SettingAccessStoreTracking() {
        super("setting_access_store", null, 2, null);
    }
}
