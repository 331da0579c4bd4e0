package devicestate;

/** A status with the case's battery level (0..1, null when unknown) and charging flag. */
public interface CaseBattery extends DeviceStatus {
    Float getCaseBattery();

    boolean isCaseCharging();
}
