/*
 * Wraps a byte array so it can be iterated, and converts between bytes and space-separated hex
 * text. toHex and parseHex are static and do not use the wrapper.
 */
package primitives;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A byte array seen as a sequence of bytes, for joining; {@link #toHex} writes bytes as
 * space-separated upper-case hex pairs ("07 19 01").
 */
public final class HexBytes implements Iterable<Byte> {
    private final byte[] bytes;

    public HexBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Iterator<Byte> iterator() {
        return new Iterator<Byte>() {
            int index = 0;

            @Override
            public boolean hasNext() {
                return index < bytes.length;
            }

            @Override
            public Byte next() {
                // Past the end, the iterator throws instead of returning null, as the Iterator
                // contract requires.
                if (index >= bytes.length) throw new NoSuchElementException();
                return bytes[index++];
            }
        };
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        // Each byte takes two digits and a separator, and the last byte has none, so this capacity
        // is always enough.
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append(' ');
            // Masking stops sign extension, so byte -1 prints as FF, not FFFFFFFF.
            sb.append(String.format("%02X", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    /** Parses space-separated hex pairs ("07 19 01") into bytes. */
    public static byte[] parseHex(String text) {
        String[] parts = text.trim().split("\\s+");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // A pair above 7F, such as FF, parses to 255 and wraps to -1. A blank input leaves one
            // empty part, which parseInt rejects.
            out[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return out;
    }
}
