/*
 * Holds a byte string as a list of byte arrays plus a directory, so bytes spread over several
 * buffers can be read, compared and hashed without first joining them. Each offset lookup finds
 * its segment through BaseObject.binarySearch and then maps the offset into that segment's array
 * using the directory. flatten joins the live slices into one array when a contiguous copy is
 * needed, as for toByteArray, utf8 and toString.
 */
package app.bytes;

import arrays.ArrayRanges;
import pc.BaseObject;
import checks.RuntimeChecks;

public final class SegmentedByteString extends ByteString {
    // First half: cumulative end offset of each segment; second half: start position inside each segment array.
    public final transient int[] directory;
    public final transient byte[][] segments;

    /**
     * The parent receives the empty byte string, and every method overridden here reads segments
     * and directory instead. directory must hold two entries per segment in the layout described
     * on its field.
     */
    public SegmentedByteString(byte[][] bArr, int[] iArr) {
        super(ByteString.Companion.EMPTY);
        this.segments = bArr;
        this.directory = iArr;
    }

    /**
     * Copies each segment's live slice into one array of size() bytes; each slice is as long as
     * the segment's cumulative end minus the previous one. With directory {3, 8, 0, 2}, bytes 0..2
     * of the first array go to positions 0..2, and bytes 2..6 of the second go to positions 3..7.
     */
    public final byte[] flatten() {
        int size = size();
        byte[] bArr = new byte[size];
        byte[][] bArr2 = this.segments;
        int length = bArr2.length;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (i2 < length) {
            int[] iArr = this.directory;
            int i5 = iArr[length + i2];
            int i6 = iArr[i2];
            byte[] bArr3 = bArr2[i2];
            int i7 = i6 - i3;
            ArrayRanges.copyRange(i4, i5, i5 + i7, bArr3, bArr);
            i4 += i7;
            i2++;
            i3 = i6;
        }
        return bArr;
    }

    @Override // app.bytes.ByteString
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            if (byteString.size() == size() && regionMatches(byteString, size())) {
                return true;
            }
        }
        return false;
    }

    @Override // app.bytes.ByteString
    public byte getByte(int i2) {
        byte[][] bArr = this.segments;
        // Fails through RuntimeChecks when the offset lies outside 0..size()-1, before any segment
        // lookup.
        RuntimeChecks.checkOffsetAndCount(this.directory[bArr.length - 1], i2, 1L);
        int binarySearch = BaseObject.binarySearch(this, i2);
        if (binarySearch == 0) {
            return bArr[binarySearch][(i2 - 0) + this.directory[bArr.length + binarySearch]];
        }
        // Takes the offset minus the previous segment's cumulative end, plus the segment's start.
        // With directory {3, 8, 0, 2}, offset 5 falls in segment 1 and reads index 5 - 3 + 2 = 4.
        return bArr[binarySearch][(i2 - this.directory[binarySearch - 1]) + this.directory[bArr.length + binarySearch]];
    }

    @Override // app.bytes.ByteString
    public int hashCode() {
        // A stored 0 means not yet computed, so a string whose hash really is 0 is recomputed on
        // every call.
        int i2 = this.hash;
        if (i2 != 0) {
            return i2;
        }
        byte[][] bArr = this.segments;
        int length = bArr.length;
        int i3 = 0;
        int i4 = 0;
        int i5 = 1;
        while (i3 < length) {
            int[] iArr = this.directory;
            int i7 = iArr[length + i3];
            int i8 = iArr[i3];
            byte[] bArr2 = bArr[i3];
            // The end index in this segment's array is its start plus the segment length. The hash
            // runs 31 * h + b over all bytes in order, starting from 1.
            int i9 = i7 + (i8 - i4);
            while (i7 < i9) {
                i5 = (i5 * 31) + bArr2[i7];
                i7++;
            }
            i3++;
            i4 = i8;
        }
        this.hash = i5;
        return i5;
    }

    @Override // app.bytes.ByteString
    public String utf8() {
        return new ByteString(flatten()).utf8();
    }

    @Override // app.bytes.ByteString
    public boolean rangeEquals(int i2, int i3, int i4, byte[] bArr) {
        RuntimeChecks.checkNotNullParameter("other", bArr);
        if (i2 < 0 || i2 > size() - i4 || i3 < 0 || i3 > bArr.length - i4) {
            return false;
        }
        int i5 = i4 + i2;
        int binarySearch = BaseObject.binarySearch(this, i2);
        while (i2 < i5) {
            int i6 = binarySearch == 0 ? 0 : this.directory[binarySearch - 1];
            int[] iArr = this.directory;
            byte[][] bArr2 = this.segments;
            int i7 = iArr[binarySearch] - i6;
            int i8 = iArr[bArr2.length + binarySearch];
            // Bytes to compare in this segment: up to the range end or the segment end, whichever
            // comes first.
            int min = Math.min(i5, i6 + i7) - i2;
            if (!RuntimeChecks.arrayRangeEquals((i2 - i6) + i8, i3, min, bArr2[binarySearch], bArr)) {
                return false;
            }
            i3 += min;
            i2 += min;
            binarySearch++;
        }
        return true;
    }

    @Override // app.bytes.ByteString
    public int size() {
        return this.directory[this.segments.length - 1];
    }

    @Override // app.bytes.ByteString
    public byte[] toByteArray() {
        return flatten();
    }

    @Override // app.bytes.ByteString
    public String toString() {
        return new ByteString(flatten()).toString();
    }

    @Override // app.bytes.ByteString
    public boolean regionMatches(ByteString byteString, int i2) {
        RuntimeChecks.checkNotNullParameter("other", byteString);
        int i3 = 0 + i2;
        if (0 < 0 || 0 > size() - i2) {
            return false;
        }
        int binarySearch = BaseObject.binarySearch(this, 0);
        int i4 = 0;
        int i5 = 0;
        while (i5 < i3) {
            int i6 = binarySearch == 0 ? 0 : this.directory[binarySearch - 1];
            int[] iArr = this.directory;
            byte[][] bArr = this.segments;
            int i7 = iArr[binarySearch] - i6;
            int i8 = iArr[bArr.length + binarySearch];
            int min = Math.min(i3, i7 + i6) - i5;
            if (!byteString.rangeEquals(i4, (i5 - i6) + i8, min, bArr[binarySearch])) {
                return false;
            }
            i4 += min;
            i5 += min;
            binarySearch++;
        }
        return true;
    }
}
