package app.syrirel;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import java.time.Instant;
import java.util.UUID;

import app.device.DeviceModel;
import payload.PayloadFields;
import proximity.pairing.PairingMessage;
import t5.ScanOutcome;

/**
 * A device seen in any proximity-pairing advert, as BleScanResultHandler (the processor that
 * accepts every message) makes it: the sighting, its pairing message and what the remembered
 * sightings add (identity, first-seen time, count, reliability, averaged signal strength). The
 * model is read from the message like AirPodsDevice's, UNKNOWN for a code the app does not know.
 */
public final class ScanRecord implements ScanOutcome {
    /** The tag the handler registers under (for logs). */
    public static final String KEY = u2.KeyBuilder.join("PodDevice", "Unknown");

    public final UUID identifier;
    public final Instant lastSeenAt;
    public final Instant firstSeenAt;
    public final int seenCounter;
    public final BleScanResult scanResult;
    public final PairingMessage message;
    public final float reliability;
    /** An averaged signal strength from earlier sightings; null for none. */
    public final Integer rssiAverage;

    public ScanRecord(UUID identifier, Instant lastSeenAt, Instant firstSeenAt, int seenCounter,
                      BleScanResult scanResult, PairingMessage message, float reliability, Integer rssiAverage) {
        this.identifier = identifier;
        this.lastSeenAt = lastSeenAt;
        this.firstSeenAt = firstSeenAt;
        this.seenCounter = seenCounter;
        this.scanResult = scanResult;
        this.message = message;
        this.reliability = reliability;
        this.rssiAverage = rssiAverage;
    }

    /**
     * Copies the record as a Kotlin data class copy does: each set bit of the mask keeps the
     * source's value for that field (0x1 identifier, 0x2 lastSeenAt, 0x4 firstSeenAt, 0x8
     * seenCounter, 0x10 scan result, 0x20 message, 0x40 reliability, 0x80 RSSI average), a clear
     * bit takes the argument. The scan result and message have no argument: a clear bit leaves
     * them null.
     */
    public static ScanRecord copyOf(ScanRecord record, UUID identifier, Instant lastSeenAt, Instant firstSeenAt,
                                    int seenCounter, float reliability, Integer rssiAverage, int mask) {
        return new ScanRecord(
                (mask & 1) != 0 ? record.identifier : identifier,
                (mask & 2) != 0 ? record.lastSeenAt : lastSeenAt,
                (mask & 4) != 0 ? record.firstSeenAt : firstSeenAt,
                (mask & 8) != 0 ? record.seenCounter : seenCounter,
                (mask & 0x10) != 0 ? record.scanResult : null,
                (mask & 0x20) != 0 ? record.message : null,
                (mask & 0x40) != 0 ? record.reliability : reliability,
                (mask & 0x80) != 0 ? record.rssiAverage : rssiAverage);
    }

    @Override public UUID getIdentifier() { return identifier; }
    @Override public Instant getLastSeenAt() { return lastSeenAt; }
    @Override public Instant getFirstSeenAt() { return firstSeenAt; }
    @Override public int getSeenCounter() { return seenCounter; }
    @Override public BleScanResult getScanResult() { return scanResult; }
    @Override public float getReliability() { return reliability; }

    @Override
    public DeviceModel getModel() {
        return message == null ? DeviceModel.UNKNOWN : DeviceModel.ofModelCode(PayloadFields.readModelCode(message));
    }

    /** The cached average when there is one, else the last sighting's strength. */
    @Override
    public int getRssiAverage() {
        if (rssiAverage != null) return rssiAverage;
        return scanResult != null ? scanResult.rssi : 0;
    }

    @Override
    public String toString() {
        return "ScanRecord(id=" + identifier + ", address=" + address() + ", count=" + seenCounter + ")";
    }
}
