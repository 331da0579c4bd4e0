/*
 * Holds, in final fields, one snapshot of a fourth-generation AirPods sighting: when and how often
 * it was seen, the BLE scan result and parsed proximity pairing message it came from, a
 * reliability score and three optional cached values. Most getters pass this object to helpers in
 * KeyBuilder, PayloadFields and BaseObject, which read the stored data. The RSSI, battery and
 * case-state getters first weigh the cached fields against those helpers. A changed device is made
 * by building a new instance through copy, whose bit mask chooses, field by field, whether the
 * source's value or the argument is kept.
 */
package app.airpods;

import android.content.Context;

import com.prinoto.airpodhub.common.R;
import com.prinoto.airpodhub.common.bluetooth.BleScanResult;
import com.google.android.gms.internal.ads.ej0;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import pc.BaseObject;
import config.AppConfig;
import device.KeyBuilder;
import intro.IntroCondition;
import model.DeviceIds;
import model.DeviceModel;
import payload.PayloadFields;
import proximity.pairing.PairingMessage;
import scan.CaseState;
import scan.PairingState;
import scan.ScanDevice;

/**
 * AirPods (4th generation) state taken from a BLE proximity pairing advertisement.
 */
public final class AirPodsGen4 implements ScanDevice, AirPodsDeviceInfo {

    /**
     * Fixed model code for this type; getModelCode does not return it but reads the code from the
     * payload instead.
     */
    public static final short modelCode = 0x1920;

    static {
        // The value is unused; reading it initializes the config class first
        int flags = AppConfig.FLAGS;
    }

    /**
     * Static initializers run in source order, so this is built only after the static block above
     * has read AppConfig.FLAGS.
     */
    public static final String deviceTag =
            KeyBuilder.join("PodDevice", "Apple", "AirPods", "Gen4");

    public final UUID identifier;
    public final Instant lastSeenAt;
    public final Instant firstSeenAt;
    public final int seenCounter;
    /**
     * copy has no parameter for this field, so it can only be carried over from the source device
     * through bit 0x10 or dropped.
     */
    public final BleScanResult scanResult;
    public final PairingMessage proximityMessage;
    public final float reliability;
    /**
     * Not a constructor argument: every instance gets AIRPODS_GEN4, which is why copy, equals and
     * hashCode never look at it.
     */
    public final DeviceModel model;

    //Cached values that take the place of, or back up, the decoded payload values
    public final Integer rssiAverage;
    public final Float cachedBatteryPercentage;
    //Cache for the case state value
    public final CaseState cachedCaseState;

    /**
     * Stores every argument as given with no checks, so any reference argument may be null.
     */
    public AirPodsGen4(final UUID identifier,
                       final Instant lastSeenAt,
                       final Instant firstSeenAt,
                       final int seenCounter,
                       final BleScanResult scanResult,
                       final PairingMessage proximityMessage,
                       final float reliability,
                       final Integer rssiAverage,
                       final Float cachedBatteryPercentage,
                       final CaseState cachedCaseState) {
        this.identifier = identifier;
        this.lastSeenAt = lastSeenAt;
        this.firstSeenAt = firstSeenAt;
        this.seenCounter = seenCounter;
        this.scanResult = scanResult;
        this.proximityMessage = proximityMessage;
        this.reliability = reliability;
        this.rssiAverage = rssiAverage;
        this.cachedBatteryPercentage = cachedBatteryPercentage;
        this.cachedCaseState = cachedCaseState;
        this.model = DeviceModel.AIRPODS_GEN4;
    }

    /**
     * Copies the device; each set bit of the mask keeps the source's value for that field.
     * Without bits 0x10 and 0x20 the scan result and proximity message are left empty.
     */
    public static AirPodsGen4 copy(final AirPodsGen4 device,
                                   final UUID identifier,
                                   final Instant lastSeenAt,
                                   final Instant firstSeenAt,
                                   final int seenCounter,
                                   final float reliability,
                                   final Integer rssiAverage,
                                   final Float cachedBatteryPercentage,
                                   final CaseState cachedCaseState,
                                   final int mask) {
        // Bit 0x1 picks the source identifier. For example, mask 0x30 takes the identifier, both
        // timestamps, the counter, reliability and the three cached values from the arguments,
        // while keeping the source's scan result and proximity message.
        UUID newIdentifier;
        if ((mask & 1) != 0) {
            newIdentifier = device.identifier;
        } else {
            newIdentifier = identifier;
        }
        Instant newLastSeenAt;
        if ((mask & 2) != 0) {
            newLastSeenAt = device.lastSeenAt;
        } else {
            newLastSeenAt = lastSeenAt;
        }
        Instant newFirstSeenAt;
        if ((mask & 4) != 0) {
            newFirstSeenAt = device.firstSeenAt;
        } else {
            newFirstSeenAt = firstSeenAt;
        }
        // A cleared bit always uses the argument as passed, so calling with 0 and bit 0x8 clear
        // resets the counter to 0.
        int newSeenCounter = (mask & 8) != 0 ? device.seenCounter : seenCounter;
        BleScanResult newScanResult;
        if ((mask & 0x10) != 0) {
            newScanResult = device.scanResult;
        } else {
            newScanResult = null;
        }
        PairingMessage newProximityMessage;
        if ((mask & 0x20) != 0) {
            newProximityMessage = device.proximityMessage;
        } else {
            newProximityMessage = null;
        }
        // Bits 0x40 through 0x200 choose reliability, RSSI average, cached battery and cached case
        // state, in that order. With a cleared bit, a null argument empties that cache, so the
        // matching getter then relies on its helper alone.
        float newReliability = (mask & 0x40) != 0 ? device.reliability : reliability;
        Integer newRssiAverage = (mask & 0x80) != 0 ? device.rssiAverage : rssiAverage;
        Float newBatteryPercentage = (mask & 0x100) != 0 ? device.cachedBatteryPercentage : cachedBatteryPercentage;
        CaseState newCaseState = (mask & 0x200) != 0 ? device.cachedCaseState : cachedCaseState;
        // Mask 0x3FF sets all ten bits and yields an instance equal to the source; bits above
        // 0x200 have no effect.
        return new AirPodsGen4(newIdentifier, newLastSeenAt, newFirstSeenAt, newSeenCounter, newScanResult,
                newProximityMessage, newReliability, newRssiAverage, newBatteryPercentage, newCaseState);
    }

    @Override
    public final UUID getIdentifier() { return identifier; }

    @Override
    public final Instant getLastSeenAt() { return lastSeenAt; }

    @Override
    public final Instant getFirstSeenAt() { return firstSeenAt; }

    @Override
    public final int getSeenCounter() { return seenCounter; }

    @Override
    public final BleScanResult getScanResult() { return scanResult; }

    @Override
    public final PairingMessage getProximityMessage() { return proximityMessage; }

    @Override
    public final float getReliability() { return reliability; }

    @Override
    public final DeviceModel getModel() { return model; }

    //Use the cached RSSI average if present
    @Override
    public final int getRssiAverage() {
        // Unboxes the cached Integer; the average is computed by BaseObject from this device only
        // when the cache is null.
        return (rssiAverage != null) ? rssiAverage :
                BaseObject.getRssiAverage(this);
    }

    //Prefer the decoded battery value, fall back to the cached one
    @Override
    public final Float getBatteryPercentage() {
        // The order here is the reverse of the other two cached getters: the decoded value wins,
        // and null is returned only when both the decoded value and the cache are null.
        final Float fromDecoded = KeyBuilder.getBatteryPercentage(this);
        return (fromDecoded != null) ? fromDecoded : cachedBatteryPercentage;
    }

    //Use the cached case state if present
    @Override
    public final CaseState getCaseState() {
        return (cachedCaseState != null)
                ? cachedCaseState
                : KeyBuilder.getCaseState(this);
    }

    @Override
    public final short getModelCode() { return PayloadFields.readModelCode(this); }

    @Override
    public final boolean isInEar() { return KeyBuilder.isInEar(this); }

    @Override
    public final byte getStatusFlags() { return PayloadFields.readStatusFlags(this); }

    @Override
    public final byte getLeftBattery() { return PayloadFields.readLeftBattery(this); }

    @Override
    public final byte getRightBattery() { return PayloadFields.readRightBattery(this); }

    @Override
    public final byte getCaseBattery() { return KeyBuilder.getCaseBattery(this); }

    @Override
    public final byte getLidCounter() { return KeyBuilder.getLidCounter(this); }

    @Override
    public final boolean isNearby() { return KeyBuilder.isNearby(this); }

    @Override
    public final boolean isConnectable() { return KeyBuilder.isConnectable(this); }

    @Override
    public final boolean isCaseOpen() { return KeyBuilder.isCaseOpen(this); }

    /**
     * Icon resources are fixed for this class rather than read from the payload.
     */
    @Override
    public final int getLeftIconRes() { return R.drawable.ic_syrirel12_left; }

    @Override
    public final int getRightIconRes() { return R.drawable.ic_syrirel12_right; }

    @Override
    public final int getCaseOpenIcon() { return R.drawable.ic_case_open; }

    @Override
    public final int getCaseCloseIcon() { return R.drawable.ic_case_close; }

    @Override
    public final String getDescription(final Context ctx) { return KeyBuilder.getDescription(this, ctx); }

    @Override
    public final boolean isSupported() { return KeyBuilder.isSupported(this); }

    @Override
    public final Float getLeftPercentage() { return KeyBuilder.getLeftPercentage(this); }

    @Override
    public final Float getRightPercentage() { return KeyBuilder.getRightPercentage(this); }

    /**
     * Public form of the low-battery test; isLowBattery from the interface returns this same
     * value.
     */
    public final boolean hasLowBattery() { return KeyBuilder.hasLowBattery(this); }

    @Override
    public final boolean isLowBattery() { return hasLowBattery(); }

    @Override public final short getProtocolVersion() { return KeyBuilder.getProtocolVersion(this); }
    @Override public final boolean isCharging() { return KeyBuilder.isCharging(this); }
    @Override public final boolean isLeftCharging() { return KeyBuilder.isLeftCharging(this); }
    @Override public final boolean isRightCharging() { return KeyBuilder.isRightCharging(this); }
    @Override public final boolean isCaseCharging() { return KeyBuilder.isCaseCharging(this); }
    @Override public final boolean isEnabled() { return KeyBuilder.isEnabled(this); }
    @Override public final int getColorCode() { return KeyBuilder.getColorCode(this); }

    //Tests bit 6 of the status flags
    @Override public final boolean isStatusBitSet() { return KeyBuilder.isBitSet(getStatusFlags(), 6); }

    @Override public final ArrayList getComponents() { return BaseObject.getComponents(this); }
    @Override public final String getDisplayName() { return BaseObject.getDisplayName(this); }
    @Override public final int getSignalLevel() { return BaseObject.getSignalLevel(this); }
    @Override public final PairingState getPairingState() { return BaseObject.getPairingState(this); }
    @Override public final Map getProperties() { return BaseObject.getProperties(this); }
    @Override public final float getSignalQuality() { return BaseObject.getSignalQuality(this); }
    @Override public final DeviceSnapshot getSnapshot() { return BaseObject.getSnapshot(this); }

    @Override
    public final boolean equals(Object o) {
        // Compares the ten stored fields in declaration order and returns false at the first
        // difference; model is skipped because the constructor always sets it to the same value.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and since the class is final no subclass can make equality
        // asymmetric.
        if (!(o instanceof AirPodsGen4)) {
            return false;
        }
        AirPodsGen4 other = (AirPodsGen4) o;
        if (!PayloadFields.areEqual(identifier, other.identifier)) {
            return false;
        }
        if (!PayloadFields.areEqual(lastSeenAt, other.lastSeenAt)) {
            return false;
        }
        if (!PayloadFields.areEqual(firstSeenAt, other.firstSeenAt)) {
            return false;
        }
        if (seenCounter != other.seenCounter) {
            return false;
        }
        if (!PayloadFields.areEqual(scanResult, other.scanResult)) {
            return false;
        }
        if (!PayloadFields.areEqual(proximityMessage, other.proximityMessage)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode used in hashCode.
        if (Float.compare(reliability, other.reliability) != 0) {
            return false;
        }
        if (!PayloadFields.areEqual(rssiAverage, other.rssiAverage)) {
            return false;
        }
        if (!PayloadFields.areEqual(cachedBatteryPercentage, other.cachedBatteryPercentage)) {
            return false;
        }
        // The case state is compared by reference, while the other object fields go through
        // PayloadFields.areEqual.
        return cachedCaseState == other.cachedCaseState;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31; the folding of the two
        // timestamps and the counter is left to the IntroCondition helpers. Later nullable fields
        // add 0 when null, but the identifier is dereferenced directly, so a hashed instance needs
        // a non-null identifier.
        int result = identifier.hashCode() * 31;
        result = IntroCondition.combineHash(lastSeenAt, result, 31);
        result = IntroCondition.combineHash(firstSeenAt, result, 31);
        result = IntroCondition.combineIntHash(seenCounter, result, 31);
        result = ((scanResult == null ? 0 : scanResult.hashCode()) + result) * 31;
        result = ((proximityMessage == null ? 0 : proximityMessage.hashCode()) + result) * 31;
        result = (Float.hashCode(reliability) + result) * 31;
        result = (result + (rssiAverage == null ? 0 : rssiAverage.hashCode())) * 31;
        result = (result + (cachedBatteryPercentage == null ? 0 : cachedBatteryPercentage.hashCode())) * 31;
        return result + (cachedCaseState != null ? cachedCaseState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The identifier is shortened through DeviceIds.toShortString, and the timestamp labels
        // read seenLastAt and seenFirstAt rather than the field names.
        return ej0.l("AirPodsGen4(identifier=", DeviceIds.toShortString(identifier), ", seenLastAt=")
                .append(lastSeenAt).append(", seenFirstAt=")
                .append(firstSeenAt).append(", seenCounter=").append(seenCounter).append(", scanResult=")
                .append(scanResult)
                .append(", proximityMessage=").append(proximityMessage).append(", reliability=")
                .append(reliability).append(", rssiAverage=")
                .append(rssiAverage).append(", cachedBatteryPercentage=").append(cachedBatteryPercentage)
                .append(", cachedCaseState=").append(cachedCaseState)
                .append(")").toString();
    }
}
