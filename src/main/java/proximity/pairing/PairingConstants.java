/*
 * Holds the pairing message type, set to 7 in the static initializer.
 */
package proximity.pairing;

import primitives.MessageTypes;

public abstract class PairingConstants {
    public static final byte PAIRING_MESSAGE_TYPE;

    static {
        int flag = MessageTypes.FLAG;
        PAIRING_MESSAGE_TYPE = (byte) 7;
    }
}
