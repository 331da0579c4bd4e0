package app.connection;

import app.device.DeviceConnection;

/**
 * HomeFragment's switch table over DeviceConnection (HomeDataObserver type 2): 1 opens the
 * battery-optimisation settings, 2 the overlay-permission settings, 0 (every other connection)
 * launches the runtime permission. The home tab's copy of the same table is PermissionSwitchMap.
 */
public final class HomeWhenMappings {
    public static final int[] deviceConnection;

    static {
        int[] table = new int[DeviceConnection.values().length];
        table[DeviceConnection.IGNORE_BATTERY_OPTIMIZATION.ordinal()] = 1;
        table[DeviceConnection.SYSTEM_ALERT_WINDOW.ordinal()] = 2;
        deviceConnection = table;
    }

    private HomeWhenMappings() {
    }
}
