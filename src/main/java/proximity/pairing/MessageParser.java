/*
 * Splits the manufacturer data of one BLE scan result into type-length-payload records and returns
 * them as RawMessage objects, in the order they appear. A scan result with no entry for the key
 * yields the shared empty list. Parsing stops at the first record that is cut short, and any bytes
 * left over are logged when debug logging is enabled.
 */
package proximity.pairing;

import com.prinoto.airpodhub.common.bluetooth.BleScanResult;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import primitives.HexBytes;
import primitives.MessageTypes;

import collections.EmptyList;
import collections.Iterables;

public final class MessageParser {
    public static List parseMessages(BleScanResult scanResult) {
        Intrinsics.w("scanResult", scanResult);
        // Manufacturer-specific data is keyed by company id 76
        Integer key = 76;
        byte[] data = scanResult.manufacturerData.get(key);
        if (data == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList messages = new ArrayList();
        int empty;
        // Each message is: type byte, length byte, then `length` bytes of payload
        while (true) {
            int size = data.length;
            empty = 0;
            if (size < 2) {
                break;
            }
            byte lengthByte = data[1];
            int flag = MessageTypes.FLAG;
            // The mask reads the length as unsigned 0..255, so a byte of 0xC8 means 200, not -56.
            int length = lengthByte & 0xff;
            int end = length + 2;
            if (end > size) {
                break;
            }
            messages.add(new RawMessage(data[0], length, collections.ArrayUtils.slice(data, 2, end)));
            data = collections.ArrayUtils.slice(data, end, data.length);
        }
        // The loop sets empty to 0 before every exit, so this test is true exactly when bytes are
        // left over. For example, 07 02 AA BB 01 gives one message of type 7 with payload AA BB,
        // and the lone 01 is logged.
        if (((data.length == 0 ? 1 : empty) ^ 1) != 0) {
            String tag = PairingTags.TAG;
            if (d5.DebugLog.isEnabled()) {
                d5.DebugLog.log(4, tag, "Data contained malformed protocol message " + HexBytes.toHex(data));
            }
        }
        return Iterables.toList(messages);
    }
}
