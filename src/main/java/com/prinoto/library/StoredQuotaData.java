package com.prinoto.library;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One quota's saved state: its QuotaInfo, how many uses were counted in the current period, and the period
 * string (the QuotaInfo's reset pattern applied to the date) they were counted in. QuotaManager saves it as
 * Gson JSON under QUOTA_LIMIT_ plus the type.
 */
@Keep
public final class StoredQuotaData {
    private final QuotaInfo quotaInfo;
    private int storedUsage;
    private String storedTime;

    public StoredQuotaData(QuotaInfo quotaInfo, String storedTime, int storedUsage) {
        this.quotaInfo = quotaInfo;
        this.storedTime = storedTime;
        this.storedUsage = storedUsage;
    }

    // Bit 2 of mask gives storedTime its default (null), bit 4 gives storedUsage its default (0).
    public StoredQuotaData(QuotaInfo quotaInfo, String storedTime, int storedUsage, int mask, DefaultConstructorMarker marker) {
        this(quotaInfo, (mask & 2) != 0 ? null : storedTime, (mask & 4) != 0 ? 0 : storedUsage);
    }

    public final QuotaInfo getQuotaInfo() {
        return quotaInfo;
    }

    public final int getStoredUsage() {
        return storedUsage;
    }

    public final void setStoredUsage(int storedUsage) {
        this.storedUsage = storedUsage;
    }

    public final String getStoredTime() {
        return storedTime;
    }

    public final void setStoredTime(String storedTime) {
        this.storedTime = storedTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredQuotaData)) {
            return false;
        }
        StoredQuotaData that = (StoredQuotaData) other;
        return java.util.Objects.equals(quotaInfo, that.quotaInfo) && storedUsage == that.storedUsage
                && java.util.Objects.equals(storedTime, that.storedTime);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(quotaInfo, storedUsage, storedTime);
    }

    @Override
    public String toString() {
        return "StoredQuotaData(quotaInfo=" + quotaInfo + ", storedUsage=" + storedUsage + ", storedTime=" + storedTime + ")";
    }
}
