/*
 * Turns each BLE scan result into a record kept under ScanRecord.KEY. When findMatch finds an
 * earlier sighting, the record is linked to it by the match's id and enriched with that match's
 * history.
 */
package app.syrirel;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import fc.Intrinsics;

import java.time.Instant;
import java.util.UUID;

import s5.IdGenerator;

import t5.ScanMatch;
import t5.ScanOutcome;
import t5.ScanProcessor;

import proximity.pairing.PairingMessage;

public final class BleScanResultHandler extends ScanProcessor {

    @Override
    public final boolean accepts(PairingMessage message) {
        // Every pairing message is accepted, so scan runs for all of them.
        return true;
    }

    public BleScanResultHandler() {
        super(ScanRecord.KEY);
    }

    @Override
    public final ScanOutcome scan(BleScanResult bleScanResult, PairingMessage message) {
        Intrinsics.w("scanResult", bleScanResult);
        UUID id = IdGenerator.newId();
        Instant createdAt = Instant.now();
        Intrinsics.v("now()", createdAt);
        Instant updatedAt = Instant.now();
        Intrinsics.v("now()", updatedAt);
        // A fresh record starts with count 1, strength 0 and no trend. Its created and updated
        // times come from two separate now() calls, so they can differ slightly.
        ScanRecord scanRecord = new ScanRecord(id, createdAt, updatedAt, 1, bleScanResult, message, 0.0f, null);
        ScanMatch match = findMatch(scanRecord);
        // Only the match's id is carried into the stored copy.
        ScanRecord record = match != null ? ScanRecord.copyOf(scanRecord, match.id, null, null, 0, 0.0f, null, 254) : scanRecord;
        store(record);
        if (match == null) {
            return record;
        }
        // The enriched fields exist only in the returned copy. The stored record keeps the values
        // set before store was called. The trend is computed from the stored record's latest
        // reading.
        return ScanRecord.copyOf(record, match.id, bleScanResult.timestamp, match.firstSeen, match.count, match.strength(), match.trend(record.latestReading()), 48);
    }
}
