package app.background;

import intro.IntroCondition;

/**
 * Represents a single battery discharge measurement within a time interval.
 */
public final class BatteryDrainEvent {
    /**
     * The timestamp (in milliseconds since epoch) of the measurement.
     */
    public final long timestamp;

    /**
     * The drop in battery level percentage compared to the previous sample (e.g., 2 means battery dropped from 50% to 48%).
     */
    public final int drainAmount;

    /**
     * The calculated drain rate in percentage points per minute.
     */
    public final float drainRatePerMinute;

    public BatteryDrainEvent(long timestamp, int drainAmount, float drainRatePerMinute) {
        this.timestamp = timestamp;
        this.drainAmount = drainAmount;
        this.drainRatePerMinute = drainRatePerMinute;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatteryDrainEvent)) return false;
        BatteryDrainEvent that = (BatteryDrainEvent) o;
        return timestamp == that.timestamp &&
               drainAmount == that.drainAmount &&
               Float.compare(drainRatePerMinute, that.drainRatePerMinute) == 0;
    }

    /**
     * Float.hashCode follows the same bit rules as Float.compare, so equal events always share a
     * hash.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(timestamp) * 31;
        result = IntroCondition.combineHash(drainAmount, result, 31);
        return Float.hashCode(drainRatePerMinute) + result;
    }

    @Override
    public String toString() {
        return "BatteryDrainEvent(" +
               "timestamp=" + timestamp +
               ", drainAmount=" + drainAmount +
               ", drainRatePerMinute=" + drainRatePerMinute +
               ')';
    }
}
