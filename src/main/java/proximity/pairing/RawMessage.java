/*
 * Holds one record cut out by MessageParser: the type byte, the declared length and the payload
 * bytes. Equality and hash look only at the payload contents, so two records with different types
 * or lengths but equal payload bytes compare equal and hash alike. toString shows the type name,
 * the length and the payload in hex.
 */
package proximity.pairing;

import com.google.android.gms.internal.ads.ej0;

import java.util.Arrays;

import primitives.HexBytes;
import primitives.MessageTypes;

public final class RawMessage{
    public final int length;
    public final byte type;
    public final byte[] data;


    public RawMessage(byte type, int length, byte[] data) {
        this.type = type;
        this.length = length;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawMessage)) {
            return false;
        }
        byte[] otherData = ((RawMessage) o).data;
        byte[] thisData = this.data;
        // Arrays.equals compares the contents, and two null arrays count as equal, so a null
        // payload matches only another null payload.
        if (!Arrays.equals(thisData == null ? null : thisData, otherData == null ? null : otherData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        byte[] data = this.data;
        // Arrays.hashCode gives 0 for a null array, so a record with no payload still hashes
        // without throwing.
        return Arrays.hashCode(data == null ? null : data);
    }

    @Override
    public final String toString() {
        String typeName = MessageTypes.typeName(this.type);
        String hex = HexBytes.toHex(this.data);
        StringBuilder sb = ej0.l("Message(type=", typeName, ", length=");
        sb.append(this.length);
        sb.append(", data=");
        sb.append(hex);
        sb.append(")");
        return sb.toString();
    }
}
