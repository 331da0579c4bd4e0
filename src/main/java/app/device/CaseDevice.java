package app.device;

/** A device with a charging case: the case's level (0..1, null when unknown) and charging flag. */
public interface CaseDevice extends DeviceEntry {
    Float caseLevel();

    boolean isCaseCharging();

    int getCaseIconRes();
}
