package app.device;

/**
 * A device with a single battery (headphones rather than a pair of pods), as the home card and
 * the popup show it. No decoder in the app makes one yet.
 */
public interface BatteryDeviceEntry extends DeviceEntry {
}
