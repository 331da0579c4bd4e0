/*
 * Maps DeviceConnection ordinals to case numbers: IGNORE_BATTERY_OPTIMIZATION 1,
 * SYSTEM_ALERT_WINDOW 2, and every other constant 0. A constant missing at runtime
 * (NoSuchFieldError) leaves its slot at 0.
 */
package app.connection;

import app.device.DeviceConnection;

// Ordinal lookup table used by switches over PermissionType.
public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$app$permission$PermissionType;

    static {
        int[] ordinals = new int[DeviceConnection.values().length];
        try {
            ordinals[DeviceConnection.IGNORE_BATTERY_OPTIMIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceConnection.SYSTEM_ALERT_WINDOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$permission$PermissionType = ordinals;
    }
}
