/*
 * Permission kinds a request can target; the pending one's name() is logged.
 */
package app.onboard.handlers;

public enum PermissionType {
    BLE_CONNECT,
    BLE_SCAN,
    LOCATION,
    NOTIFICATION
}
