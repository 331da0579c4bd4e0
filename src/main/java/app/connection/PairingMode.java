/*
 * The two pairing modes; DeviceSelectionCallback's mode 0 forwards a picked device only when the
 * fragment is in NEW mode.
 */
package app.connection;

public enum PairingMode {
    PAIRED,
    NEW,
}
