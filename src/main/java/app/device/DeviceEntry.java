package app.device;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import java.time.Instant;
import java.util.UUID;

/**
 * One device as the scan pipeline knows it: an identity kept across sightings (identifier), when
 * it was first and last seen, how often, the advert it was last seen in and the model the advert
 * names. The code reads the same values under several names (uuid, id, timestamp, score ...);
 * those are the default methods.
 */
public interface DeviceEntry {
    UUID getIdentifier();

    Instant getLastSeenAt();

    Instant getFirstSeenAt();

    int getSeenCounter();

    /** The advert of the last sighting. */
    BleScanResult getScanResult();

    /** 0 for a first sighting, growing towards 1 with the sightings remembered (ScanMatch). */
    float getReliability();

    /** The signal strength, averaged over recent sightings where known. */
    int getRssiAverage();

    DeviceModel getModel();

    /** The model, as PodMonitor compares it with the main device's stored model. */
    default DeviceModel getState() {
        return getModel();
    }

    default UUID getUuid() {
        return getIdentifier();
    }

    default UUID uuid() {
        return getIdentifier();
    }

    default UUID id() {
        return getIdentifier();
    }

    default UUID getId() {
        return getIdentifier();
    }

    default Instant getTimestamp() {
        return getLastSeenAt();
    }

    default Instant timestamp() {
        return getLastSeenAt();
    }

    default float getScore() {
        return getReliability();
    }

    /** The signal strength of the last sighting. */
    default int getRssi() {
        BleScanResult scan = getScanResult();
        return scan != null ? scan.rssi : getRssiAverage();
    }

    default int rssi() {
        return getRssi();
    }

    /** The last reading, as the merge step feeds it to ScanMatch.trend. */
    default int latestReading() {
        return getRssi();
    }

    default String address() {
        BleScanResult scan = getScanResult();
        return scan != null ? scan.address : null;
    }
}
