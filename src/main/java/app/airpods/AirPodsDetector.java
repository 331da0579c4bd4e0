package app.airpods;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import java.time.Instant;
import java.util.UUID;

import app.device.DeviceModel;
import proximity.pairing.PairingMessage;
import s5.IdGenerator;
import t5.ScanKey;
import t5.ScanMatch;
import t5.ScanOutcome;
import t5.ScanProcessor;

/**
 * Makes AirPodsDevice entries from the 25-byte pairing messages of one model: kind i takes the
 * i-th model of {@link #MODELS}. The app registers kinds 0 to 8 (SwitchingProvider); the code
 * names only the models listed here, so a kind past them takes no messages. AirPodsGen4Detector
 * handles the Gen4 code, and BleScanResultHandler whatever no detector takes.
 */
public final class AirPodsDetector extends ScanProcessor {
    /** The models the kinds stand for, in kind order. */
    public static final DeviceModel[] MODELS = {
            DeviceModel.AIRPODS_0220,
            DeviceModel.AIRPODS_0F20,
            DeviceModel.AIRPODS_1320,
            DeviceModel.AIRPODS_0A20,
            DeviceModel.AIRPODS_1020,
    };

    public final int kind;
    /** The model of this kind, null for a kind without one. */
    public final DeviceModel model;

    public AirPodsDetector(int kind) {
        super(AirPodsDevice.tag);
        this.kind = kind;
        this.model = kind >= 0 && kind < MODELS.length ? MODELS[kind] : null;
    }

    @Override
    public boolean matches(PairingMessage message) {
        if (model == null) {
            return false;
        }
        ScanKey key = ScanProcessor.keyOf(message);
        return key.type == model.modelCode && message.length == 25;
    }

    /** The same merge as AirPodsGen4Detector.createDevice. */
    @Override
    public ScanOutcome createDevice(BleScanResult scanResult, PairingMessage message) {
        UUID identifier = IdGenerator.newId();
        AirPodsDevice fresh = new AirPodsDevice(identifier, Instant.now(), Instant.now(), 1, scanResult, message, 0.0F, null);
        ScanMatch match = findMatch(fresh);
        AirPodsDevice device = fresh;
        if (match != null) {
            device = AirPodsDevice.copy(fresh, match.identifier, null, null, 0, 0.0F, null, 254);
        }
        remember(device);
        if (match == null) return device;
        return AirPodsDevice.copy(device, match.identifier, scanResult.timestamp,
                match.firstSeenAt, match.seenCounter, match.reliability(),
                match.rssiAverage(device.getRssiAverage()), 48);
    }
}
