/*
 * Turns an accepted proximity pairing message into an AirPodsDevice. matches accepts messages by
 * key type and length. createDevice builds a fresh device, looks for an earlier match, records the
 * device and returns it, merged with the match's history when one exists.
 */
package app.airpods;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import java.time.Instant;
import java.util.UUID;

import s5.IdGenerator;
import proximity.pairing.PairingMessage;
import t5.ScanKey;
import t5.ScanMatch;
import t5.ScanOutcome;
import t5.ScanProcessor;

public final class AirPodsGen4Detector extends ScanProcessor {
    public AirPodsGen4Detector() {
        super(AirPodsDevice.tag);
    }

    @Override
    public final ScanOutcome createDevice(BleScanResult scanResult, PairingMessage message) {
        UUID identifier = IdGenerator.newId();
        Instant now = Instant.now();
        // A separate Instant.now() call, so first-seen may come out slightly later than last-seen.
        Instant now1 = Instant.now();
        AirPodsDevice airPodsDevice1 = new AirPodsDevice(identifier, now, now1, 1, scanResult, message, 0.0F, null);
        ScanMatch match = findMatch(airPodsDevice1);
        AirPodsDevice airPodsDevice = airPodsDevice1;
        if (match != null) {
            airPodsDevice = AirPodsDevice.copy(airPodsDevice1, match.identifier, null, null, 0, 0.0F, null, 254);
        }
        remember(airPodsDevice);
        if (match == null) return airPodsDevice;
        // The returned copy takes the scan timestamp, first-seen time, counter, reliability and
        // RSSI average from the match, while the remembered device carries only the match
        // identifier.
        return AirPodsDevice.copy(airPodsDevice, match.identifier, scanResult.timestamp,
                match.firstSeenAt, match.seenCounter, match.reliability(),
                match.rssiAverage(airPodsDevice.getRssiAverage()), 48);
    }

    @Override
    public final boolean matches(PairingMessage message) {
        ScanKey key = ScanProcessor.keyOf(message);
        return key.type == AirPodsDevice.typeCode && message.length == 25;
    }
}
