/*
 * Ends a scan after a fixed wait whatever the results: it sleeps for timeoutMillis, reports a
 * timeout error and closes the channel normally.
 */
package app.bluetooth

import pc.BaseObject
import d5.DebugLog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class ScanTimeoutWatchdog(
    private val timeoutMillis: Long,
    private val channel: ProducerScope<Any?>
) {
    suspend fun run() {
        val tag = BluetoothLogTags.tag
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, tag, "Timeout watchdog launched (${timeoutMillis}ms)")
        }
        // If the coroutine is cancelled during this delay, no error is reported and the channel is
        // not closed here.
        delay(timeoutMillis)
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, tag, "⚠️ Max scan duration reached, stopping scan")
        }
        BaseObject.reportError(Exception("BLE scan timeout reached (intent mode): ${timeoutMillis}ms"))
        channel.close(null)
    }
}
