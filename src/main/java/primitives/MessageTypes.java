package primitives;

/**
 * Names of the record types found in Apple manufacturer data (company id 76). Only the
 * proximity-pairing type (7, see proximity.pairing.PairingConstants) is handled by the app.
 */
public final class MessageTypes {
    /** Read by callers only to load this class first; carries no meaning. */
    public static final int FLAG = 0;

    private MessageTypes() {
    }

    public static String typeName(byte type) {
        if (type == 7) {
            return "PROXIMITY_PAIRING";
        }
        return "UNKNOWN(" + String.format("0x%02X", type & 0xff) + ")";
    }
}
