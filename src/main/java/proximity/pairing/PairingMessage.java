/*
 * Value type for one proximity-pairing message: a type byte, a declared length and a payload
 * array. Equality needs all three to match, with the arrays compared through Intrinsics.e. The
 * hash mixes the type, the length and the array contents. toString prints the type through
 * MessageTypes.typeName and the payload as space-separated hex bytes.
 */
package proximity.pairing;

import com.google.android.gms.internal.ads.ej0;

import runtime.Intrinsics;

import java.util.Arrays;

import primitives.HexBytes;
import primitives.MessageTypes;

import collections.Iterables;

public final class PairingMessage {
    public final byte type;
    public final int length;
    public final byte[] data;

    public PairingMessage(byte type, int length, byte[] data) {
        Intrinsics.w("data", data);
        this.type = type;
        this.length = length;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairingMessage)) {
            return false;
        }
        PairingMessage other = (PairingMessage) o;
        byte otherType = other.type;
        if (this.type != otherType) {
            return false;
        }
        if (this.length != other.length) {
            return false;
        }
        if (!Intrinsics.e(this.data, other.data)) {
            return false;
        }
        return true;
    }

    /**
     * The type hash is scaled by 31 and folded with the length by IntrovCondition.combineHash.
     * Arrays.hashCode then adds a content-based hash of the payload, so equal payload bytes give
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        int flag = MessageTypes.FLAG;
        int typeHash = Byte.hashCode(this.type) * 31;
        int combined = intro.IntroCondition.combineHash(this.length, typeHash, 31);
        return Arrays.hashCode(this.data) + combined;
    }

    @Override
    public final String toString() {
        // ByteFormatter.HEX formats each payload byte and joinToString separates them with single
        // spaces, so bytes {0x0A, 0xFF} print as hex pairs rather than as signed decimals.
        String dataText = Iterables.joinToString(new HexBytes(this.data), " ", null, null, formatting.ByteFormatter.HEX, 30);
        StringBuilder sb = ej0.l("ProximityPairing.Message(type=", MessageTypes.typeName(this.type), ", length=");
        sb.append(this.length);
        sb.append(", data=");
        sb.append(dataText);
        sb.append(")");
        return sb.toString();
    }
}
