package proximity.pairing;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the proximity-pairing records (type 7) out of the records MessageParser split, as
 * PairingMessage values for the scan processors.
 */
public final class MessageHandler {

    public final List<PairingMessage> pairingMessages(List<RawMessage> messages) {
        ArrayList<PairingMessage> result = new ArrayList<>();
        for (RawMessage message : messages) {
            if (message.type == PairingConstants.PAIRING_MESSAGE_TYPE) {
                result.add(new PairingMessage(message.type, message.length, message.data));
            }
        }
        return result;
    }
}
