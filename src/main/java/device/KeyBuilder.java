package device;

import payload.PayloadFields;
import proximity.pairing.PairingMessage;

/**
 * Values decoded from a proximity-pairing payload (see payload.PayloadFields for the layout):
 * battery levels as fractions 0..1 (null when the advert gives none), charging, lid and in-ear
 * state.
 */
public final class KeyBuilder {
    /** A level at or below this counts as low (the low-battery warning uses the same 0.2). */
    public static final float LOW_BATTERY_LEVEL = 0.2f;

    private KeyBuilder() {
    }

    /** A battery nibble as a fraction: 0..10 gives 0.0..1.0, anything else null. */
    public static Float levelOf(int nibble) {
        if (nibble < 0 || nibble > 10) {
            return null;
        }
        return nibble / 10f;
    }

    public static Float getLeftPercentage(PairingMessage message) {
        return levelOf(PayloadFields.readLeftBattery(message));
    }

    public static Float getRightPercentage(PairingMessage message) {
        return levelOf(PayloadFields.readRightBattery(message));
    }

    public static Float getCasePercentage(PairingMessage message) {
        return levelOf(PayloadFields.readCaseBattery(message));
    }

    /** The lower of the two pod levels that are known; null when neither is. */
    public static Float getBatteryPercentage(PairingMessage message) {
        Float left = getLeftPercentage(message);
        Float right = getRightPercentage(message);
        if (left == null) return right;
        if (right == null) return left;
        return Math.min(left, right);
    }

    public static boolean isBitSet(int value, int bit) {
        return (value & (1 << bit)) != 0;
    }

    public static boolean isLeftCharging(PairingMessage message) {
        return isBitSet(PayloadFields.readChargingFlags(message), 0);
    }

    public static boolean isRightCharging(PairingMessage message) {
        return isBitSet(PayloadFields.readChargingFlags(message), 1);
    }

    public static boolean isCaseCharging(PairingMessage message) {
        return isBitSet(PayloadFields.readChargingFlags(message), 2);
    }

    public static boolean isCharging(PairingMessage message) {
        return isLeftCharging(message) || isRightCharging(message) || isCaseCharging(message);
    }

    /** Left pod in the ear: status bit 3. */
    public static boolean isLeftInEar(PairingMessage message) {
        return isBitSet(PayloadFields.readStatusFlags(message), 3);
    }

    /** Right pod in the ear: status bit 1. */
    public static boolean isRightInEar(PairingMessage message) {
        return isBitSet(PayloadFields.readStatusFlags(message), 1);
    }

    public static boolean isInEar(PairingMessage message) {
        return isLeftInEar(message) || isRightInEar(message);
    }

    /** The lid counter: the lid byte without its closed bit. */
    public static byte getLidCounter(PairingMessage message) {
        return (byte) (PayloadFields.readLidByte(message) & ~0x08);
    }

    public static boolean isCaseOpen(PairingMessage message) {
        return !isBitSet(PayloadFields.readLidByte(message), 3);
    }

    public static int getColorCode(PairingMessage message) {
        return PayloadFields.readColorCode(message) & 0xff;
    }

    public static boolean hasLowBattery(PairingMessage message) {
        Float left = getLeftPercentage(message);
        Float right = getRightPercentage(message);
        return (left != null && left <= LOW_BATTERY_LEVEL) || (right != null && right <= LOW_BATTERY_LEVEL);
    }
}
