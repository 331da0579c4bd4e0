/*
 * Choices the not-connected dialog reports through its callback.
 */
package app.connection;

public enum NotConnectedAction {
    OPEN_PAIREDS,
    OPEN_NEW
}
