package devicestate;

/** A status with the pods' charging flags. */
public interface PodCharging extends DeviceStatus {
    boolean isLeftCharging();

    boolean isRightCharging();
}
