package app.device;

/** A device that reports charging per pod. */
public interface ProDevice extends DeviceEntry {
    boolean isLeftCharging();

    boolean isRightCharging();
}
