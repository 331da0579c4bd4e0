/*
 * One shared setting_access_manage_subscription event with a null parameter map; the private
 * constructor makes INSTANCE the way to reach it.
 */
package com.prinoto.syrirel.base;

import androidx.annotation.Keep;

import com.prinoto.library.EventTracking;

@Keep
public final class SettingAccessManageSubscriptionTracking extends EventTracking {
    public static final SettingAccessManageSubscriptionTracking INSTANCE = new SettingAccessManageSubscriptionTracking();

    private SettingAccessManageSubscriptionTracking() {
        super("setting_access_manage_subscription", null, 2, null);
    }
}
