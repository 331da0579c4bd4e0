/*
 * Declares a closeable source whose read fills an okio Buffer, given a byte count.
 */
package app.bytes;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(okio.Buffer sink, long byteCount);
}
