package t5;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import payload.PayloadFields;
import proximity.pairing.PairingMessage;

/**
 * Turns the pairing messages it accepts into devices and remembers the devices it made, so that
 * repeated sightings keep one identity. Subclasses answer {@link #accepts} / {@link #scan} (or,
 * under the other names the detectors use, {@link #matches} / {@link #createDevice}).
 * <p>
 * Memory, as the app's search history keeps it: a device not seen for 20 seconds is forgotten,
 * at most 20 sightings are kept per device, and a new sighting matches the device whose newest
 * sighting came from the same address.
 */
public abstract class ScanProcessor {
    public static final Duration FORGET_AFTER = Duration.ofSeconds(20);
    public static final int MAX_HISTORY = 20;

    /** The tag of the device type this processor makes (for logs). */
    public final String key;

    private final LinkedHashMap<UUID, ScanMatch> known = new LinkedHashMap<>();

    protected ScanProcessor(String key) {
        this.key = key;
    }

    /** Whether this processor handles the message. */
    public boolean accepts(PairingMessage message) {
        return matches(message);
    }

    /** The detectors' name for {@link #accepts}. */
    public boolean matches(PairingMessage message) {
        return false;
    }

    /** The device made from this advert and message, merged with the one it matches. */
    public ScanOutcome scan(BleScanResult scanResult, PairingMessage message) {
        return createDevice(scanResult, message);
    }

    /** The detectors' name for {@link #scan}. */
    public ScanOutcome createDevice(BleScanResult scanResult, PairingMessage message) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no devices");
    }

    /** The key a message is sorted by: its model code and its length. */
    public static ScanKey keyOf(PairingMessage message) {
        return new ScanKey(PayloadFields.readModelCode(message), message.length);
    }

    /** The remembered device this one is a new sighting of, or null. */
    public final synchronized ScanMatch findMatch(ScanOutcome device) {
        Instant now = Instant.now();
        for (ScanMatch match : new ArrayList<>(known.values())) {
            if (Duration.between(match.last().getLastSeenAt(), now).compareTo(FORGET_AFTER) > 0) {
                known.remove(match.identifier);
            }
        }
        for (Map.Entry<UUID, ScanMatch> entry : known.entrySet()) {
            ScanMatch match = entry.getValue();
            if (match.history.size() > MAX_HISTORY) {
                List<ScanOutcome> trimmed = new ArrayList<>(
                        match.history.subList(match.history.size() - MAX_HISTORY, match.history.size()));
                entry.setValue(new ScanMatch(match.identifier, match.firstSeenAt, match.seenCounter, trimmed));
            }
        }
        String address = device.address();
        for (ScanMatch match : known.values()) {
            String lastAddress = match.last().address();
            if (lastAddress != null && lastAddress.equals(address)) {
                return match;
            }
        }
        return null;
    }

    /** Adds the device's sighting to its history (a new history for a new identity). */
    public final synchronized void store(ScanOutcome device) {
        ScanMatch match = known.get(device.getIdentifier());
        if (match == null) {
            ArrayList<ScanOutcome> history = new ArrayList<>();
            history.add(device);
            known.put(device.getIdentifier(), new ScanMatch(device.getIdentifier(), device.getFirstSeenAt(), 1, history));
        } else {
            ArrayList<ScanOutcome> history = new ArrayList<>(match.history);
            history.add(device);
            known.put(match.identifier, new ScanMatch(match.identifier, match.firstSeenAt, match.seenCounter + 1, history));
        }
    }

    /** The detectors' name for {@link #store}. */
    public final void remember(ScanOutcome device) {
        store(device);
    }
}
