package payload;

import java.util.Objects;

import proximity.pairing.PairingMessage;

/**
 * Raw fields of a proximity-pairing payload (PairingMessage.data, the bytes after the type and
 * length bytes). The layout, as the app's own adverts and getters use it:
 * <pre>
 *  0      prefix / protocol byte          (01 in every advert of the app)
 *  1-2    model code, big-endian          (02 20, 0F 20, 13 20, 0A 20, 10 20; 19 20 in AirPodsGen4)
 *  3      status flags                    (in-ear bits, bit 6 tested by isStatusBitSet)
 *  4      pod batteries: high nibble left, low nibble right
 *  5      high nibble charging flags (bit 0 left, bit 1 right, bit 2 case), low nibble case battery
 *  6      lid byte: lid counter, bit 3 set while the lid is closed
 *  7      colour code
 *  8..    the rest of the payload, not read
 * </pre>
 * A battery nibble 0..10 is tens of percent; any other value (0xF in the adverts) means unknown.
 * A byte past the end of a short payload reads as 0.
 */
public final class PayloadFields {
    public static final int PROTOCOL = 0;
    public static final int MODEL_HIGH = 1;
    public static final int MODEL_LOW = 2;
    public static final int STATUS = 3;
    public static final int POD_BATTERY = 4;
    public static final int CASE_BATTERY = 5;
    public static final int LID = 6;
    public static final int COLOR = 7;

    private PayloadFields() {
    }

    public static int readByte(PairingMessage message, int index) {
        byte[] data = message.data;
        return index < data.length ? data[index] & 0xff : 0;
    }

    public static byte readProtocol(PairingMessage message) {
        return (byte) readByte(message, PROTOCOL);
    }

    public static short readModelCode(PairingMessage message) {
        return (short) ((readByte(message, MODEL_HIGH) << 8) | readByte(message, MODEL_LOW));
    }

    public static byte readStatusFlags(PairingMessage message) {
        return (byte) readByte(message, STATUS);
    }

    public static byte readLeftBattery(PairingMessage message) {
        return (byte) (readByte(message, POD_BATTERY) >> 4);
    }

    public static byte readRightBattery(PairingMessage message) {
        return (byte) (readByte(message, POD_BATTERY) & 0x0f);
    }

    public static byte readChargingFlags(PairingMessage message) {
        return (byte) (readByte(message, CASE_BATTERY) >> 4);
    }

    public static byte readCaseBattery(PairingMessage message) {
        return (byte) (readByte(message, CASE_BATTERY) & 0x0f);
    }

    public static byte readLidByte(PairingMessage message) {
        return (byte) readByte(message, LID);
    }

    public static byte readColorCode(PairingMessage message) {
        return (byte) readByte(message, COLOR);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
