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

    /** The name the home cards show: the model's label. */
    default String getName(android.content.Context context) {
        return getModel().getLabel();
    }

    /** The home card's device icon: the model's. */
    default int getIconRes() {
        return getModel().getIconRes();
    }

    /** What the home card's type line shows (getText()): the model the advert names. */
    default DeviceModel getStatus() {
        return getModel();
    }

    /**
     * The generic home card's detail lines: the address, the signal strength and each
     * manufacturer data block of the last advert as "id: hex bytes".
     */
    default java.util.List<String> getDetailLines() {
        java.util.List<String> lines = new java.util.ArrayList<>();
        BleScanResult scan = getScanResult();
        if (scan == null) {
            return lines;
        }
        lines.add(scan.address);
        lines.add(scan.rssi + " dBm");
        if (scan.manufacturerData != null) {
            for (java.util.Map.Entry<Integer, byte[]> data : scan.manufacturerData.entrySet()) {
                StringBuilder hex = new StringBuilder();
                for (byte b : data.getValue()) {
                    hex.append(String.format("%02X", b & 0xff));
                }
                lines.add(String.format("0x%04X: %s", data.getKey(), hex));
            }
        }
        return lines;
    }
}
