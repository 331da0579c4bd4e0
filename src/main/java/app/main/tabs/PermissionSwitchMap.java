/*
 * Maps DeviceConnection ordinals to the labels HomeTabAction switches on: 1 for
 * IGNORE_BATTERY_OPTIMIZATION, 2 for SYSTEM_ALERT_WINDOW, 0 for any other constant.
 */
package app.main.tabs;

import app.device.DeviceConnection;

public abstract class PermissionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DeviceConnection.values().length];
        // A missing constant is caught and leaves its slot at 0.
        try {
            iArr[DeviceConnection.IGNORE_BATTERY_OPTIMIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeviceConnection.SYSTEM_ALERT_WINDOW.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
