package app.airpods;

import android.content.Context;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;
import com.prinoto.syrirel.R;

import java.time.Instant;
import java.util.Objects;
import java.util.UUID;

import app.device.CaseDevice;
import app.device.DeviceModel;
import app.device.ProDevice;
import caselid.LidState;
import caselid.LidStatusDevice;
import devicestate.CaseBattery;
import devicestate.PodBatteries;
import devicestate.PodCharging;
import devicestate.WearStatus;
import device.KeyBuilder;
import payload.PayloadFields;
import proximity.pairing.PairingMessage;
import t5.ScanOutcome;

/**
 * A pair of earbuds with their case, as one proximity-pairing advert shows them: the model, the
 * left, right and case battery, charging, lid and in-ear state, all decoded from the message on
 * demand (device.KeyBuilder, payload.PayloadFields). Made by AirPodsDetector and
 * AirPodsGen4Detector; sightings of the same device share one identifier.
 */
public final class AirPodsDevice implements ScanOutcome, CaseDevice, ProDevice, WearStatus, PodBatteries,
        CaseBattery, PodCharging, LidStatusDevice, AirPodsDeviceInfo, app.devices.battery.EarbudsEntry {
    /** The detectors register under this tag. */
    public static final String tag = u2.KeyBuilder.join("PodDevice", "Apple", "AirPods");

    /** The model code AirPodsGen4Detector takes (see AirPodsGen4.modelCode). */
    public static final short typeCode = DeviceModel.AIRPODS_GEN4.modelCode;

    public final UUID identifier;
    public final Instant lastSeenAt;
    public final Instant firstSeenAt;
    public final int seenCounter;
    public final BleScanResult scanResult;
    public final PairingMessage proximityMessage;
    public final float reliability;
    /** An averaged signal strength from earlier sightings; null for none. */
    public final Integer rssiAverage;
    public final DeviceModel model;

    public AirPodsDevice(UUID identifier, Instant lastSeenAt, Instant firstSeenAt, int seenCounter,
                         BleScanResult scanResult, PairingMessage proximityMessage, float reliability,
                         Integer rssiAverage) {
        this.identifier = identifier;
        this.lastSeenAt = lastSeenAt;
        this.firstSeenAt = firstSeenAt;
        this.seenCounter = seenCounter;
        this.scanResult = scanResult;
        this.proximityMessage = proximityMessage;
        this.reliability = reliability;
        this.rssiAverage = rssiAverage;
        this.model = proximityMessage == null ? DeviceModel.UNKNOWN
                : DeviceModel.ofModelCode(PayloadFields.readModelCode(proximityMessage));
    }

    /**
     * Copies the device; each set bit of the mask keeps the source's value for that field
     * (0x1 identifier, 0x2 lastSeenAt, 0x4 firstSeenAt, 0x8 seenCounter, 0x10 scan result,
     * 0x20 message, 0x40 reliability, 0x80 RSSI average), a clear bit takes the argument. The
     * scan result and message have no argument: a clear bit leaves them null.
     */
    public static AirPodsDevice copy(AirPodsDevice device, UUID identifier, Instant lastSeenAt,
                                     Instant firstSeenAt, int seenCounter, float reliability,
                                     Integer rssiAverage, int mask) {
        return new AirPodsDevice(
                (mask & 1) != 0 ? device.identifier : identifier,
                (mask & 2) != 0 ? device.lastSeenAt : lastSeenAt,
                (mask & 4) != 0 ? device.firstSeenAt : firstSeenAt,
                (mask & 8) != 0 ? device.seenCounter : seenCounter,
                (mask & 0x10) != 0 ? device.scanResult : null,
                (mask & 0x20) != 0 ? device.proximityMessage : null,
                (mask & 0x40) != 0 ? device.reliability : reliability,
                (mask & 0x80) != 0 ? device.rssiAverage : rssiAverage);
    }

    @Override public UUID getIdentifier() { return identifier; }
    @Override public Instant getLastSeenAt() { return lastSeenAt; }
    @Override public Instant getFirstSeenAt() { return firstSeenAt; }
    @Override public int getSeenCounter() { return seenCounter; }
    @Override public BleScanResult getScanResult() { return scanResult; }
    @Override public float getReliability() { return reliability; }
    @Override public DeviceModel getModel() { return model; }

    public PairingMessage getProximityMessage() { return proximityMessage; }

    /** The cached average when there is one, else the last sighting's strength. */
    @Override
    public int getRssiAverage() {
        if (rssiAverage != null) return rssiAverage;
        return scanResult != null ? scanResult.rssi : 0;
    }

    public short getModelCode() { return PayloadFields.readModelCode(proximityMessage); }
    public byte getStatusFlags() { return PayloadFields.readStatusFlags(proximityMessage); }

    /** Left pod level 0..1, null when the advert gives none. */
    public Float getLeftPercentage() { return KeyBuilder.getLeftPercentage(proximityMessage); }
    public Float getRightPercentage() { return KeyBuilder.getRightPercentage(proximityMessage); }
    public Float getCasePercentage() { return KeyBuilder.getCasePercentage(proximityMessage); }
    public Float leftLevel() { return getLeftPercentage(); }
    public Float rightLevel() { return getRightPercentage(); }
    @Override public Float caseLevel() { return getCasePercentage(); }
    /** The lower known pod level. */
    public Float getBatteryPercentage() { return KeyBuilder.getBatteryPercentage(proximityMessage); }
    /** The device-wide battery status the popup's battery icons show (the lower pod level). */
    public Float getBatteryStatus() { return getBatteryPercentage(); }

    @Override public boolean isLeftCharging() { return KeyBuilder.isLeftCharging(proximityMessage); }
    @Override public boolean isRightCharging() { return KeyBuilder.isRightCharging(proximityMessage); }
    @Override public boolean isCaseCharging() { return KeyBuilder.isCaseCharging(proximityMessage); }
    public boolean isCharging() { return KeyBuilder.isCharging(proximityMessage); }
    public boolean isLeftInEar() { return KeyBuilder.isLeftInEar(proximityMessage); }
    public boolean isRightInEar() { return KeyBuilder.isRightInEar(proximityMessage); }
    public boolean isInEar() { return KeyBuilder.isInEar(proximityMessage); }
    public boolean isCaseOpen() { return KeyBuilder.isCaseOpen(proximityMessage); }
    public byte getLidCounter() { return KeyBuilder.getLidCounter(proximityMessage); }
    public int getColorCode() { return KeyBuilder.getColorCode(proximityMessage); }
    @Override public app.devices.battery.EarbudsInfo getEarbuds() { return new app.devices.battery.EarbudsInfo(getColorCode()); }
    public boolean isLowBattery() { return KeyBuilder.hasLowBattery(proximityMessage); }

    public int getLeftIconRes() { return R.drawable.ic_find_left; }
    public int getRightIconRes() { return R.drawable.ic_find_right; }
    public int getCaseOpenIcon() { return R.drawable.ic_airpods_case; }
    public int getCaseCloseIcon() { return R.drawable.ic_airpods_case; }
    @Override public int getCaseIconRes() { return isCaseOpen() ? getCaseOpenIcon() : getCaseCloseIcon(); }
    public int leftIconRes() { return getLeftIconRes(); }
    public int rightIconRes() { return getRightIconRes(); }

    // The monitor's view of the device (devicestate, caselid).
    @Override public UUID getId() { return identifier; }
    @Override public boolean isLeftInUse() { return isLeftInEar(); }
    @Override public boolean isRightInUse() { return isRightInEar(); }
    @Override public Float getLeftBattery() { return getLeftPercentage(); }
    @Override public Float getRightBattery() { return getRightPercentage(); }
    @Override public Float getCaseBattery() { return getCasePercentage(); }
    /** The raw lid byte of the advert. */
    @Override public int getStatusCode() { return PayloadFields.readLidByte(proximityMessage) & 0xff; }
    @Override public LidState getLidState() { return isCaseOpen() ? LidState.OPEN : LidState.CLOSED; }
    @Override public int openIconRes() { return getCaseOpenIcon(); }
    @Override public int closedIconRes() { return getCaseCloseIcon(); }

    public String getDisplayName(Context context) { return model.label; }
    public String displayName(Context context) { return getDisplayName(context); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AirPodsDevice)) return false;
        AirPodsDevice other = (AirPodsDevice) o;
        return Objects.equals(identifier, other.identifier)
                && Objects.equals(lastSeenAt, other.lastSeenAt)
                && Objects.equals(firstSeenAt, other.firstSeenAt)
                && seenCounter == other.seenCounter
                && Objects.equals(scanResult, other.scanResult)
                && Objects.equals(proximityMessage, other.proximityMessage)
                && Float.compare(reliability, other.reliability) == 0
                && Objects.equals(rssiAverage, other.rssiAverage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, lastSeenAt, firstSeenAt, seenCounter, scanResult, proximityMessage,
                reliability, rssiAverage);
    }

    @Override
    public String toString() {
        return "AirPodsDevice(identifier=" + identifier + ", model=" + model + ", seenLastAt=" + lastSeenAt
                + ", seenFirstAt=" + firstSeenAt + ", seenCounter=" + seenCounter + ", scanResult=" + scanResult
                + ", proximityMessage=" + proximityMessage + ", reliability=" + reliability
                + ", rssiAverage=" + rssiAverage + ")";
    }
}
