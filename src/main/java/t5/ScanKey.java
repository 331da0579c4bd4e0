package t5;

/** The part of a pairing message that picks its processor: the payload's model code. */
public final class ScanKey {
    public final short type;
    public final int length;

    public ScanKey(short type, int length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanKey)) return false;
        ScanKey other = (ScanKey) o;
        return type == other.type && length == other.length;
    }

    @Override
    public int hashCode() {
        return type * 31 + length;
    }

    @Override
    public String toString() {
        return "ScanKey(type=" + String.format("0x%04X", type & 0xffff) + ", length=" + length + ")";
    }
}
