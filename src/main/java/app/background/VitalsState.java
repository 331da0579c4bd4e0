package app.background;

import intro.IntroCondition;

/**
 * Represents the current state of device and app vitals metrics.
 * BLE scan duration, scan count and scan activity are not stored and always report 0 or false.
 */
public final class VitalsState {

    /**
     * Current battery level as a percentage (0-100).
     */
    public final int batteryLevel;

    /**
     * Percentage of the app's lifetime spent actively scanning for BLE devices.
     */
    public final float bleScanPercentage;

    /**
     * Duration of time the Foreground Service is active in milliseconds.
     */
    public final long foregroundServiceDurationMs;

    /**
     * Percentage of the app's lifetime spent with the Foreground Service active.
     */
    public final float foregroundServicePercentage;

    /**
     * Total app uptime since app start in milliseconds.
     */
    public final long appUptimeMs;

    /**
     * Whether the Foreground Service is currently active.
     */
    public final boolean isForegroundServiceActive;

    /**
     * All nine values must still be passed. The three scan arguments are dropped, so states that
     * differ only in them compare equal.
     */
    public VitalsState(int batteryLevel, long bleScanDurationMs, float bleScanPercentage, long foregroundServiceDurationMs, float foregroundServicePercentage, int bleScanCount, long appUptimeMs, boolean isBleScanActive, boolean isForegroundServiceActive) {
        this.batteryLevel = batteryLevel;
        this.bleScanPercentage = bleScanPercentage;
        this.foregroundServiceDurationMs = foregroundServiceDurationMs;
        this.foregroundServicePercentage = foregroundServicePercentage;
        this.appUptimeMs = appUptimeMs;
        this.isForegroundServiceActive = isForegroundServiceActive;
    }

    @Override
    public boolean equals(Object o) {
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (this == o) return true;
        if (!(o instanceof VitalsState)) return false;
        VitalsState that = (VitalsState) o;
        return batteryLevel == that.batteryLevel &&
               Float.compare(bleScanPercentage, that.bleScanPercentage) == 0 &&
               foregroundServiceDurationMs == that.foregroundServiceDurationMs &&
               Float.compare(foregroundServicePercentage, that.foregroundServicePercentage) == 0 &&
               appUptimeMs == that.appUptimeMs &&
               isForegroundServiceActive == that.isForegroundServiceActive;
    }

    @Override
    public int hashCode() {
        // Constant zeros stand in the positions of the scan fields, keeping the nine-value order.
        // Because they are constant, equal states still always hash alike.
        int result = Integer.hashCode(batteryLevel) * 31;
        result = (Long.hashCode(0L) + result) * 31;
        result = (Float.hashCode(bleScanPercentage) + result) * 31;
        result = (Long.hashCode(foregroundServiceDurationMs) + result) * 31;
        result = IntroCondition.combineHash(0, (Float.hashCode(foregroundServicePercentage) + result) * 31, 31);
        result = ((Long.hashCode(appUptimeMs) + result) * 31 + 0) * 31;
        return result + (isForegroundServiceActive ? 1 : 0);
    }

    /**
     * The scan fields print as fixed 0 or false, whatever was passed to the constructor.
     */
    @Override
    public String toString() {
        return "VitalsState(" +
               "batteryLevel=" + batteryLevel +
               ", bleScanDurationMs=0" +
               ", bleScanPercentage=" + bleScanPercentage +
               ", foregroundServiceDurationMs=" + foregroundServiceDurationMs +
               ", foregroundServicePercentage=" + foregroundServicePercentage +
               ", bleScanCount=0" +
               ", appUptimeMs=" + appUptimeMs +
               ", isBleScanActive=false" +
               ", isForegroundServiceActive=" + isForegroundServiceActive +
               ')';
    }
}
