package formatting;

import kotlin.jvm.functions.Function1;

/** Formats one byte for joined output. */
public final class ByteFormatter {
    /** Two upper-case hex digits, e.g. 0x07 gives "07". */
    public static final Function1<Byte, String> HEX = b -> String.format("%02X", b & 0xff);

    private ByteFormatter() {
    }
}
