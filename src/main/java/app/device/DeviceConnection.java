package app.device;

/**
 * A permission or system setting the home list asks for, one home_permission_item row each
 * (DeviceRowItem). The other names the code uses for it (permission.DeviceConnection,
 * app.pairing.DeviceConnection, app.permission.PermissionType) point here. The two system settings
 * open their settings screens (PermissionSwitchMap / HomeWhenMappings: 1 battery optimisation, 2
 * overlay); the others are runtime permissions, launched with [permission].
 */
public enum DeviceConnection {
    BLUETOOTH_SCAN("android.permission.BLUETOOTH_SCAN"),
    BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT"),
    ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    IGNORE_BATTERY_OPTIMIZATION("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"),
    SYSTEM_ALERT_WINDOW("android.permission.SYSTEM_ALERT_WINDOW");

    public final String permission;

    DeviceConnection(String permission) {
        this.permission = permission;
    }

    /**
     * The row for an entry of PermissionChecker.permissionState (the missing permissions, by their
     * Android names); an entry that already is a DeviceConnection stands for itself, an unknown name
     * gives null.
     */
    public static DeviceConnection of(Object missing) {
        if (missing instanceof DeviceConnection) {
            return (DeviceConnection) missing;
        }
        for (DeviceConnection value : values()) {
            if (value.permission.equals(missing)) {
                return value;
            }
        }
        return null;
    }
}
