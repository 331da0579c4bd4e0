/*
 * Periodically flushes pending BLE scan results and ends the scan once timeoutMillis have passed
 * since startTimeMillis. The timeout is reported as an error and the result channel is closed
 * normally. The loop runs while m3_2.t(scope) holds, and the pause between flushes depends on the
 * scan mode.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import pc.BaseObject
import d5.DebugLog
import com.google.android.gms.internal.measurement.m3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class ScanFlushLoop(
    private val startTimeMillis: Long,
    private val timeoutMillis: Long,
    private val scanResultChannel: ProducerScope<Any?>,
    private val adapter: BluetoothAdapter,
    private val scanCallback: ScanCallback,
    private val scanMode: ScanMode
) {
    suspend fun run(scope: CoroutineScope) {
        val tag = BluetoothLogTags.tag
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, tag, "Flush job launched with ${timeoutMillis}ms timeout")
        }
        while (m3_2.t(scope)) {
            val elapsed = System.currentTimeMillis() - startTimeMillis
            // The limit is checked before each flush. For example, with 10000 ms and BALANCED,
            // flushes run near 0, 2000, 4000, 6000 and 8000 ms, and the pass at 10000 ms closes
            // the channel instead.
            if (elapsed >= timeoutMillis) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(2, tag, "⚠️ Max scan duration reached (${elapsed}ms), stopping scan")
                }
                BaseObject.reportError(Exception("BLE scan timeout reached: ${elapsed}ms"))
                scanResultChannel.close(null)
                return
            }
            if (DebugLog.isEnabled()) {
                DebugLog.log(1, tag, "Flushing scan results (elapsed: ${elapsed}ms / ${timeoutMillis}ms)")
            }
            adapter.bluetoothLeScanner.flushPendingScanResults(scanCallback)
            // LOW_POWER flushes once, then waits out the rest of the timeout before closing.
            when (scanMode) {
                ScanMode.LOW_LATENCY -> delay(500L)
                // Never negative, since elapsed is below timeoutMillis at this point.
                ScanMode.LOW_POWER -> delay(timeoutMillis - elapsed)
                ScanMode.BALANCED -> delay(2000L)
                // Any other mode flushes again without waiting
                else -> {}
            }
        }
    }
}
