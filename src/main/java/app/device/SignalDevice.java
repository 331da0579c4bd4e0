package app.device;

/** A device that reports whether it is charging. */
public interface SignalDevice extends DeviceEntry {
    boolean isCharging();
}
