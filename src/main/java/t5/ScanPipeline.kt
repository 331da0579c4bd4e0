package t5

import com.prinoto.airpodhub.common.bluetooth.BleScanResult
import proximity.pairing.MessageHandler
import proximity.pairing.MessageParser
import proximity.pairing.RawMessage

/**
 * Decodes one advert: MessageParser splits the Apple manufacturer data into records,
 * MessageHandler keeps the pairing messages, and the first processor that accepts a message
 * makes the device (the detectors in registration order, then [fallback], which takes any
 * message). An advert without a pairing message gives null.
 */
class ScanPipeline(
    val messageParser: MessageParser,
    val messageHandler: MessageHandler,
    processors: Collection<*>,
    val fallback: ScanProcessor,
) {
    val processors: List<ScanProcessor> = processors.map { it as ScanProcessor }

    fun process(scanResult: BleScanResult): ScanOutcome? {
        @Suppress("UNCHECKED_CAST")
        val records = MessageParser.parseMessages(scanResult) as List<RawMessage>
        for (message in messageHandler.pairingMessages(records)) {
            val processor = processors.firstOrNull { it.accepts(message) }
                ?: fallback.takeIf { it.accepts(message) }
                ?: continue
            return processor.scan(scanResult, message)
        }
        return null
    }
}
