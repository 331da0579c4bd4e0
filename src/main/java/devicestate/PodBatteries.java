package devicestate;

/** A status with the two pods' battery levels, 0..1, null when unknown. */
public interface PodBatteries extends DeviceStatus {
    Float getLeftBattery();

    Float getRightBattery();
}
