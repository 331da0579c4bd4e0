package bluetooth

import primitives.HexBytes

/** Helpers for the fake adverts the debug settings can add to each scan batch. */
object FakeScanResults {
    /** "07 19 01 ..." as bytes. */
    @JvmStatic
    fun parseHex(text: String): ByteArray = HexBytes.parseHex(text)
}
